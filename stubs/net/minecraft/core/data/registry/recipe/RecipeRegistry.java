package net.minecraft.core.data.registry.recipe;
import java.util.*;
public class RecipeRegistry { public List<Object> getAllSerializableRecipes() { return new ArrayList<>(); } public void invalidateCaches() {} }
