/*
 * Chooses which texture variant an entity uses, based on a per-mob JSON file in the active texture
 * pack, and falls back to a default key. getSkinReference loads each path through loadJson at most
 * once and caches the result. A cached null marks a missing or unusable file, so that file isn't
 * read again, and refresh empties the cache. The JSON's "skins" value is either a count, handled
 * by cycling the index, or a weighted list of textures. EntityVariants spreads that list over a
 * 256-slot table indexed by the skin index.
 */
package net.minecraft.client.entity;

import com.b100.utils.StringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.entity.SkinVariantList;
import net.minecraft.core.util.helper.MathHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClientSkinVariantList extends SkinVariantList {
    /**
     * Matches the last slot of the 256-entry table built by EntityVariants.
     */
    public static final int MAX_VARIANT_ID = 255;
    private final Minecraft mc;
    /**
     * Keys are resource paths; a key mapped to null means the file was tried and gave no variants,
     * which containsKey tells apart from a path never loaded.
     */
    private final Map<String, @Nullable EntityVariants> variantProcessorMap = new HashMap();

    public ClientSkinVariantList(Minecraft minecraft) {
        mc = minecraft;
    }

    /**
     * Emptying the cache makes the next lookup of each path read it again from the current texture
     * pack.
     */
    public void refresh(List<Throwable> errors) {
        variantProcessorMap.clear();
    }

    @Override
    @NotNull
    public String getSkinReference(@Nullable String variantJsonPath, @NotNull String defaultKey, int skinIndex) {
        try {
            // With mob variants turned off, or with no JSON path, every mob gets defaultKey.
            if (!Minecraft.getMinecraft(this).gameSettings.mobVariants.value) {
                return defaultKey;
            } else if (variantJsonPath == null) {
                return defaultKey;
            } else {
                if (!variantProcessorMap.containsKey(variantJsonPath)) {
                    loadJson(variantJsonPath);
                }

                EntityVariants entityVariants = variantProcessorMap.get(variantJsonPath);
                return entityVariants == null ? defaultKey : entityVariants.getKeyFromIndex(skinIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return defaultKey;
        }
    }

    /**
     * Stores a parsed EntityVariants for the path, or null when the stream is missing or
     * unreadable, the text isn't valid JSON, or "skins" is absent or of another type.
     */
    public void loadJson(String variantJsonPath) {
        try {
            try (InputStream stream = mc.texturePackList.getResourceAsStream(variantJsonPath)) {
                if (stream == null) {
                    variantProcessorMap.put(variantJsonPath, null);
                    return;
                }

                String jsonString;
                try {
                    jsonString = StringUtils.readInputString(stream);
                } catch (Exception e) {
                    e.printStackTrace();
                    variantProcessorMap.put(variantJsonPath, null);
                    return;
                }

                try {
                    JsonObject variantObject = JsonParser.parseString(jsonString).getAsJsonObject();
                    if (variantObject.has("skins")) {
                        JsonElement skins = variantObject.get("skins");
                        // A number such as {"skins": 4} means four skins, chosen by the index
                        // modulo the count.
                        if (skins.isJsonPrimitive()) {
                            variantProcessorMap.put(variantJsonPath, new EntityVariants(skins.getAsInt()));
                            return;
                        }

                        if (skins.isJsonArray()) {
                            List<EntityVariants.VariantEntry> variants = new ArrayList();
                            JsonArray arr = skins.getAsJsonArray();

                            for (JsonElement e : arr) {
                                JsonObject entryObj = e.getAsJsonObject();
                                String textureReference = entryObj.get("texture").getAsString();
                                // An entry without "weight" counts as 1.0, so unweighted entries
                                // share the table evenly.
                                double weight = 1.0;
                                if (entryObj.has("weight")) {
                                    weight = entryObj.get("weight").getAsDouble();
                                }

                                variants.add(new EntityVariants.VariantEntry(textureReference, weight));
                            }

                            variantProcessorMap.put(variantJsonPath, new EntityVariants(variants));
                            return;
                        }

                        System.out.println("Error: value 'skins' must either be a integer or an array!");
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached by every case that didn't return early: a wrong "skins" type, a missing "skins",
        // or a parse or I/O error.
        variantProcessorMap.put(variantJsonPath, null);
    }

    /**
     * Holds one of two modes: count mode (variantEntries null, skins set) or table mode (skins
     * -1).
     */
    protected static class EntityVariants {
        private final VariantEntry[] variantEntries;
        private final int skins;

        public EntityVariants(int skins) {
            this.skins = skins;
            this.variantEntries = null;
        }

        // Fills a 256-slot lookup table with entries in proportion to their weight
        public EntityVariants(List<VariantEntry> entries) {
            this.variantEntries = new VariantEntry[256];
            this.skins = -1;
            double accWeight = 0.0;
            // Sorting heaviest first makes entries.get(0) the heaviest entry, and if the table
            // fills up, the lightest entries are the ones that get no slot.
            entries.sort(Comparator.comparingDouble((o) -> -o.weight));

            for (VariantEntry e : entries) {
                accWeight += e.weight;
            }

            int pointer = 0;

            for (VariantEntry entry : entries) {
                // Example: weights 3 and 1 sum to 4, giving floor(191.25) = 191 and floor(63.75) =
                // 63 slots. That reaches slot 254, and the two slots left over go to the heaviest
                // entry. Each entry gets at least one slot.
                int amount = MathHelper.floor(entry.weight / accWeight * 255.0);
                if (amount < 1) {
                    amount = 1;
                }

                for (int i = 0; i < amount && pointer <= this.variantEntries.length - 1; ++i) {
                    this.variantEntries[pointer] = entry;
                    ++pointer;
                }
            }

            // Flooring leaves spare slots, which go to the heaviest entry; reading index 0
            // requires a non-empty list.
            VariantEntry heaviest = entries.get(0);

            while (pointer < this.variantEntries.length) {
                this.variantEntries[pointer] = heaviest;
                ++pointer;
            }

            Map<String, Integer> counts = new HashMap();

            for (VariantEntry entry : this.variantEntries) {
                counts.putIfAbsent(entry.textureKey, 0);
                counts.put(entry.textureKey, counts.get(entry.textureKey) + 1);
            }

        }

        public String getKeyFromIndex(int index) {
            // Table mode expects an index from 0 to 255; count mode returns the index modulo the
            // count as text, for example 4 skins and index 10 give "2".
            return this.variantEntries != null ? this.variantEntries[index].textureKey : String.valueOf(index % this.skins);
        }

        protected static class VariantEntry {
            public final String textureKey;
            public final double weight;

            public VariantEntry(String key, double weight) {
                this.textureKey = key;
                this.weight = weight;
            }
        }
    }
}
