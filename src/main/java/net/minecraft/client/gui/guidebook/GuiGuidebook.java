package net.minecraft.client.gui.guidebook;
public class GuiGuidebook { private static final PageManager pm = new PageManager(); public static PageManager getPageManager() { return pm; } }
