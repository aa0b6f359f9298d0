package net.minecraft;

/** Stand-in for Minecraft's HUD (InGameHud): keeps the last overlay message. */
public class class_329 {
    public class_2561 overlayMessage;

    /** setOverlayMessage */
    public void method_1758(class_2561 message, boolean tinted) { overlayMessage = message; }
}
