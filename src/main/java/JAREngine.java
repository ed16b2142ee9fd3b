/*
 * A MIDlet that draws a white 8-pixel square on a black screen and moves it 4 pixels per X call
 * toward the held game-action direction, unless paused. CA stores the game action of a pressed
 * key, DA clears it, and L paints the square at the current position.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class JAREngine extends MIDlet
{
    private GameCanvas canvas;
    private boolean paused;
    private int action, x, y;

    public void startApp()
    {
        // The canvas and its thread are created once, so a later startApp only shows the existing
        // canvas again.
        if (canvas == null)
        {
            canvas = new GameCanvas(this);
            GameCanvas.thread = new Thread(canvas);
            GameCanvas.thread.start();
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    public void pauseApp()
    {
        paused = true;
    }

    public void T()
    {
        paused = false;
    }

    public void destroyApp(boolean unconditional)
    {
        GameCanvas.running = false;
    }

    public void X()
    {
        if (!paused)
        {
            // Example: holding RIGHT from x 0 gives 4, then 8; no bound keeps the square on
            // screen.
            x += action == Canvas.RIGHT ? 4 : action == Canvas.LEFT ? -4 : 0;
            y += action == Canvas.DOWN ? 4 : action == Canvas.UP ? -4 : 0;
        }
    }

    public void L(Graphics g)
    {
        g.setColor(0);
        g.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
        g.setColor(0xFFFFFF);
        g.fillRect(x, y, 8, 8);
    }

    public void CA(int key)
    {
        action = canvas.getGameAction(key);
    }

    public void DA(int key)
    {
        // Any release clears the action, whichever key it was.
        action = 0;
    }
}
