/*
 * Runs a paced loop on a full-screen Nokia canvas: each pass calls the engine's X, repaints, then
 * sleeps out the rest of a 100 ms pass. Key presses and releases go to CA and DA, and hiding or
 * showing the canvas calls pauseApp or T.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;

public class GameCanvas extends FullCanvas implements Runnable
{
    private JAREngine engine;

    private static long elapsed, lastTime;
    private static long frameDelay = 100;

    public static Thread thread = null;
    public static boolean running = true;

    public GameCanvas(JAREngine e)
    {
        engine = e;
        setFullScreenMode(true);
    }

    public void paint(Graphics g)
    {
        engine.L(g);
    }

    public void run()
    {
        while (running)
        {
            engine.X();
            repaint();
            try
            {
                // Blocks until the queued paint has run L, so the next X never overlaps drawing.
                serviceRepaints();
            }
            catch (Exception e)
            {
            }

            // sleep off the rest of the frame so a loop takes at least frameDelay ms
            frameDelay = 100;
            // lastTime starts at 0, so the first pass never sleeps; a 30 ms pass sleeps 70 ms.
            elapsed = System.currentTimeMillis() - lastTime;
            if (elapsed < frameDelay)
            {
                try
                {
                    Thread.sleep(frameDelay - elapsed);
                }
                catch (Exception e)
                {
                }
            }
            lastTime = System.currentTimeMillis();
        }
    }

    protected void keyPressed(int keyCode)
    {
        engine.CA(keyCode);
    }

    protected void keyReleased(int keyCode)
    {
        engine.DA(keyCode);
    }

    protected void keyRepeated(int keyCode)
    {
    }

    public void hideNotify()
    {
        engine.pauseApp();
    }

    public void showNotify()
    {
        engine.T();
    }
}
