// Stand-in for Nokia UI's full-screen canvas, which no package serves.
package com.nokia.mid.ui;

/**
 * Empty here; Nokia's FullCanvas also defines soft-key codes and fills the screen.
 */
public abstract class FullCanvas extends javax.microedition.lcdui.Canvas
{
}
