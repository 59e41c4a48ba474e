package net.minecraft.core.data.registry.recipe;
public class SearchQuery { public static SearchQuery resolve(String s) { return new SearchQuery(); } }
