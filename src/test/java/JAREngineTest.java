/*
 * Runs the MIDlet in a headless MicroEmulator, holds keys on its canvas and samples the canvas's
 * top-left pixel to check whether the square has moved, then checks that destroyApp lets the game
 * thread end.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

public class JAREngineTest
{
    private GameCanvas canvas;

    public void testPlay() throws Exception
    {
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "JAREngine"});
        Thread.sleep(500);
        JAREngine engine = (JAREngine) org.microemu.MIDletBridge.getCurrentMIDlet();
        canvas = (GameCanvas) Display.getDisplay(engine).getCurrent();
        int right = canvas.getKeyCode(Canvas.RIGHT);
        canvas.hideNotify();
        hold(right);
        // White at the origin means the square has not moved from its start.
        assert pixel() == 0xFFFFFF;
        canvas.showNotify();
        // A number key maps to no direction here, so the square should stay.
        hold(Canvas.KEY_NUM1);
        assert pixel() == 0xFFFFFF;
        hold(right);
        assert pixel() == 0;
        engine.destroyApp(true);
        GameCanvas.thread.join(1000);
        assert !GameCanvas.thread.isAlive();
    }

    private void hold(int key) throws Exception
    {
        // The sleeps give the game thread time to run while the key is held.
        Thread.sleep(500);
        canvas.keyPressed(key);
        Thread.sleep(500);
        canvas.keyReleased(key);
    }

    private int pixel()
    {
        Image image = Image.createImage(1, 1);
        canvas.paint(image.getGraphics());
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        // The mask drops alpha so the value compares with plain RGB colors.
        return rgb[0] & 0xFFFFFF;
    }
}
