package net.minecraft;

/** Stand-in for Minecraft's mouse (Mouse): the cursor in window pixels. */
public class class_312 {
    public double x;
    public double y;

    /** getX */
    public double method_1603() { return x; }

    /** getY */
    public double method_1604() { return y; }
}
