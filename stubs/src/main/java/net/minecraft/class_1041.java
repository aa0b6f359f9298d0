package net.minecraft;

/** Stand-in for Minecraft's window (Window), at GUI scale 2 unless set. */
public class class_1041 {
    public int scaledWidth = 960, scaledHeight = 540, width = 1920, height = 1080;

    /** getScaledWidth */
    public int method_4486() { return scaledWidth; }

    /** getScaledHeight */
    public int method_4502() { return scaledHeight; }

    /** getFramebufferWidth */
    public int method_4480() { return width; }

    /** getFramebufferHeight */
    public int method_4507() { return height; }
}
