package net.minecraft.client.gui.guidebook.search;
import net.minecraft.client.gui.GuiTextField;
public class SearchPage { public static GuiTextField searchField; }
