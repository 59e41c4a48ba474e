/*
 * Maps each item to the model that renders it, through one shared registry. Building that instance
 * registers hand-picked models for most items, some of them special subclasses or flagged with
 * setFull3D or setFullBright. It then walks the block table to give each remaining block item a
 * plain block model. A null stack resolves to an empty model, and the base class's lookup by item
 * handles the rest. Every model is constructed during class initialization, so their texture
 * lookups happen the first time this class is touched.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.item.block.BlockItem;

/**
 * Keys are Item instances and values are ItemModel instances, held in the dispatches table
 * inherited from Dispatcher.
 */
public class ItemModelDispatcher extends Dispatcher<Item, ItemModel> {

    /**
     * Created eagerly when the class initializes, which runs the whole registration constructor
     * exactly once.
     */
    private static final ItemModelDispatcher instance = new ItemModelDispatcher();

    /**
     * Every caller shares this single instance, so a model added through addDispatch later is seen
     * by all of them.
     */
    public static ItemModelDispatcher getInstance() {
        return instance;
    }

    /**
     * One shared instance, returned both for a null stack and by getDefault.
     */
    public static final ItemModel emptyModel = new ItemModelNone();

    @Override
    public ItemModel getDefault() {
        return emptyModel;
    }

    /**
     * A null stack short-circuits to emptyModel; otherwise the stack's item is looked up through
     * the Item overload.
     */
    public ItemModel getDispatch(ItemStack stack) {
        if (stack == null) {
            return emptyModel;
        }
        // Metadata and other per-stack state are ignored here. Variants within one item, such as
        // door colors, are resolved later by that item's own model.
        return this.getDispatch(stack.getItem());
    }

    /**
     * The key comes from the model's item field rather than from an argument, so the item the
     * model was built with decides which stacks reach it.
     */
    public void addDispatch(ItemModel dispatchable) {
        // containsKey and put are the only operations this class uses on the inherited table.
        this.dispatches.put(dispatchable.item, dispatchable);
    }

    /**
     * Private, so only the static instance exists. Registration order matters in one place: the
     * explicit block models near the end must be added before the loop over blocksList, whose
     * containsKey check then skips them.
     */
    private ItemModelDispatcher() {
        super();
        // Chained setters run on the new model before registration, and the object returned by the
        // last setter is what gets stored. setFull3D is applied to the swords, shovels, pickaxes,
        // axes and hoes of every material, and to the stick, bone, fishing rod, both hand cannons,
        // flag and spawner wand. Other items, such as shears and fire strikers, are left without
        // it.
        this.addDispatch(new StandardItemModel(Items.TOOL_SHOVEL_IRON, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_PICKAXE_IRON, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_AXE_IRON, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_FIRESTRIKER_IRON, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_APPLE, "minecraft"));
        // Bow gets its own model subclass. Like the coal, fishing rod, map, quiver and label
        // models, it is passed the namespace, while the painted door and dye models are built from
        // the item alone.
        this.addDispatch(new BowItemModel(Items.TOOL_BOW, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.AMMO_ARROW, "minecraft"));
        this.addDispatch(new CoalItemModel(Items.COAL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.DIAMOND, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.INGOT_IRON, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.INGOT_GOLD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.TOOL_SWORD_IRON, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_SWORD_WOOD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_SHOVEL_WOOD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_PICKAXE_WOOD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_AXE_WOOD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_SWORD_STONE, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_SHOVEL_STONE, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_PICKAXE_STONE, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_AXE_STONE, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_SWORD_DIAMOND, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_SHOVEL_DIAMOND, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_PICKAXE_DIAMOND, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_AXE_DIAMOND, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.STICK, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.BOWL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_STEW_MUSHROOM, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.TOOL_SWORD_GOLD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_SHOVEL_GOLD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_PICKAXE_GOLD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_AXE_GOLD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.STRING, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FEATHER_CHICKEN, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.SULPHUR, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.TOOL_HOE_WOOD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_HOE_STONE, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_HOE_IRON, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_HOE_DIAMOND, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_HOE_GOLD, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.SEEDS_WHEAT, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.WHEAT, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_BREAD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_HELMET_LEATHER, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_CHESTPLATE_LEATHER, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_LEGGINGS_LEATHER, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_BOOTS_LEATHER, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_HELMET_CHAINMAIL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_CHESTPLATE_CHAINMAIL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_LEGGINGS_CHAINMAIL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_BOOTS_CHAINMAIL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_HELMET_IRON, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_CHESTPLATE_IRON, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_LEGGINGS_IRON, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_BOOTS_IRON, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_HELMET_DIAMOND, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_CHESTPLATE_DIAMOND, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_LEGGINGS_DIAMOND, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_BOOTS_DIAMOND, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_HELMET_GOLD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_CHESTPLATE_GOLD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_LEGGINGS_GOLD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_BOOTS_GOLD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FLINT, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_PORKCHOP_RAW, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_PORKCHOP_COOKED, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.PAINTING, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_APPLE_GOLD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.SIGN, "minecraft"));
        // Oak and glass doors use the plain model; only DOOR_OAK_PAINTED varies its icon by
        // metadata.
        this.addDispatch(new StandardItemModel(Items.DOOR_OAK, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.DOOR_GLASS, "minecraft"));
        // Painted doors use one item for every dye color, so a dedicated model chooses the icon
        // from stack metadata instead of using a single texture.
        this.addDispatch(new DoorPaintedItemModel(Items.DOOR_OAK_PAINTED));
        this.addDispatch(new StandardItemModel(Items.BUCKET, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.BUCKET_WATER, "minecraft"));
        // setFullBright is applied here and to glowstone dust, nethercoal, the fireball, the
        // loaded hand cannon, the four firefly lanterns, and the seven block items registered just
        // before the loop.
        this.addDispatch(new StandardItemModel(Items.BUCKET_LAVA, "minecraft").setFullBright());
        this.addDispatch(new StandardItemModel(Items.MINECART, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.SADDLE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.DOOR_IRON, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.DUST_REDSTONE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.AMMO_SNOWBALL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.BOAT, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.LEATHER, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.BUCKET_MILK, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.BRICK_CLAY, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.CLAY, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.SUGARCANE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.PAPER, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.BOOK, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.SLIMEBALL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.MINECART_CHEST, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.MINECART_FURNACE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.EGG_CHICKEN, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.TOOL_COMPASS, "minecraft"));
        // Both setFull3D and setRotateWhenRendering are chained here; this is the only model given
        // setRotateWhenRendering.
        this.addDispatch(new FishingRodItemModel(Items.TOOL_FISHINGROD, "minecraft").setFull3D().setRotateWhenRendering());
        this.addDispatch(new StandardItemModel(Items.TOOL_CLOCK, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.DUST_GLOWSTONE, "minecraft").setFullBright());
        this.addDispatch(new StandardItemModel(Items.FOOD_FISH_RAW, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_FISH_COOKED, "minecraft"));
        this.addDispatch(new DyeItemModel(Items.DYE));
        this.addDispatch(new StandardItemModel(Items.BONE, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.DUST_SUGAR, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_CAKE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_PUMPKIN_PIE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.BED, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.REPEATER, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_COOKIE, "minecraft"));
        this.addDispatch(new MapItemModel(Items.MAP, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.TOOL_SHEARS, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.NETHERCOAL, "minecraft").setFullBright());
        this.addDispatch(new StandardItemModel(Items.ARMOR_HELMET_STEEL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_CHESTPLATE_STEEL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_LEGGINGS_STEEL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ARMOR_BOOTS_STEEL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.TOOL_SWORD_STEEL, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_SHOVEL_STEEL, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_PICKAXE_STEEL, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_AXE_STEEL, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.TOOL_HOE_STEEL, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.INGOT_STEEL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.INGOT_STEEL_CRUDE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.AMMO_FIREBALL, "minecraft").setFullBright());
        this.addDispatch(new StandardItemModel(Items.ARMOR_QUIVER_GOLD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.HANDCANNON_UNLOADED, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.CHAINLINK, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.CLOTH, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.AMMO_CHARGE_EXPLOSIVE, "minecraft"));
        // Loaded and unloaded hand cannons are separate items with separate models, and only the
        // loaded one is also full-bright.
        this.addDispatch(new StandardItemModel(Items.HANDCANNON_LOADED, "minecraft").setFull3D().setFullBright());
        this.addDispatch(new StandardItemModel(Items.AMMO_ARROW_GOLD, "minecraft"));
        // ARMOR_QUIVER gets a QuiverItemModel, while ARMOR_QUIVER_GOLD above uses the plain model.
        this.addDispatch(new QuiverItemModel(Items.ARMOR_QUIVER, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.TOOL_CALENDAR, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ORE_RAW_GOLD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ORE_RAW_IRON, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.QUARTZ, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.OLIVINE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.AMMO_PEBBLE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FOOD_CHERRY, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.BUCKET_ICECREAM, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.AMMO_ARROW_PURPLE, "minecraft"));
        this.addDispatch(new LabelItemModel(Items.LABEL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.JAR, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.LANTERN_FIREFLY_GREEN, "minecraft").setFullBright());
        this.addDispatch(new StandardItemModel(Items.LANTERN_FIREFLY_BLUE, "minecraft").setFullBright());
        this.addDispatch(new StandardItemModel(Items.LANTERN_FIREFLY_ORANGE, "minecraft").setFullBright());
        this.addDispatch(new StandardItemModel(Items.LANTERN_FIREFLY_RED, "minecraft").setFullBright());
        this.addDispatch(new StandardItemModel(Items.BASKET, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.FLAG, "minecraft").setFull3D());
        this.addDispatch(new StandardItemModel(Items.ARMOR_BOOTS_ICESKATES, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.TOOL_SHEARS_STEEL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.TOOL_FIRESTRIKER_STEEL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.SEEDS_PUMPKIN, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.SEAT, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.ROPE, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.WAND_MONSTER_SPAWNER, "minecraft").setFull3D());
        // Each record item gets its own standard model; nothing here varies by record.
        this.addDispatch(new StandardItemModel(Items.RECORD_13, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_CAT, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_BLOCKS, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_CHIRP, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_FAR, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_MALL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_MELLOHI, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_STAL, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_STRAD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_WARD, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_WAIT, "minecraft"));
        this.addDispatch(new StandardItemModel(Items.RECORD_DOG, "minecraft"));
        // Block items that need a flag are registered explicitly before the fallback loop. The
        // cast requires asItem to return a BlockItem for these blocks; otherwise a
        // ClassCastException is thrown during class initialization.
        this.addDispatch(new BlockItemModel((BlockItem) Blocks.TORCH_COAL.asItem()).setFullBright());
        // Only the active redstone torch, active carved pumpkin and active lamp are listed, so any
        // inactive counterparts are reached by the fallback loop and get no full-bright flag.
        this.addDispatch(new BlockItemModel((BlockItem) Blocks.TORCH_REDSTONE_ACTIVE.asItem()).setFullBright());
        this.addDispatch(new BlockItemModel((BlockItem) Blocks.GLOWSTONE.asItem()).setFullBright());
        this.addDispatch(new BlockItemModel((BlockItem) Blocks.PUMPKIN_CARVED_ACTIVE.asItem()).setFullBright());
        this.addDispatch(new BlockItemModel((BlockItem) Blocks.LAMP_ACTIVE.asItem()).setFullBright());
        this.addDispatch(new BlockItemModel((BlockItem) Blocks.PORTAL_PARADISE.asItem()).setFullBright());
        this.addDispatch(new BlockItemModel((BlockItem) Blocks.PORTAL_NETHER.asItem()).setFullBright());
        // Fallback pass over the whole block table. Every non-null block whose item is a BlockItem
        // and has no model yet gets a plain BlockItemModel without the full-bright flag.
        for (int i = 0; i < Block.blocksList.length; i++) {
            // Empty slots in blocksList are skipped, so gaps between block ids cause no lookups.
            if (Block.blocksList[i] != null) {
                Item item = Block.blocksList[i].asItem();
                // containsKey preserves the explicit registrations above, so a coal torch keeps
                // its full-bright model. If two blocks return the same item, only the first one
                // reached registers it. An item that is not a BlockItem fails instanceof and gets
                // no model from this loop.
                if (!this.dispatches.containsKey(item) && item instanceof BlockItem) {
                    this.addDispatch(new BlockItemModel((BlockItem) item));
                }
            }
        }
    }

}
