package Hello;

/**
 * The canvas size the game is laid out for; MyGameCanvas.sizeChanged compares the canvas to it.
 */
public class Constants {

    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;
}
