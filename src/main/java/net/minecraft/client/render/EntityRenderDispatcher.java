/*
 * Maps entity classes to the renderer that draws them and runs per-entity drawing for each frame.
 * A single shared instance builds the table once. Lookups walk up the class hierarchy to the
 * nearest registered class and cache the answer. Each frame, cacheActiveRenderInfo stores the
 * world, engines, settings and interpolated camera state. renderEntity then interpolates an
 * entity's position, sets its colour brightness and passes the entity, placed relative to the
 * static renderPos values, to renderEntityWithPosYaw, which runs the renderer's render and then
 * postRender.
 */
package net.minecraft.client.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.entity.ArmoredZombieRenderer;
import net.minecraft.client.render.entity.ArrowRenderer;
import net.minecraft.client.render.entity.BipedRenderer;
import net.minecraft.client.render.entity.BoatRenderer;
import net.minecraft.client.render.entity.CannonballRenderer;
import net.minecraft.client.render.entity.ChickenRenderer;
import net.minecraft.client.render.entity.CowRenderer;
import net.minecraft.client.render.entity.CreeperRenderer;
import net.minecraft.client.render.entity.DefaultRenderer;
import net.minecraft.client.render.entity.EntityRenderer;
import net.minecraft.client.render.entity.FallingBlockRenderer;
import net.minecraft.client.render.entity.FireflyRenderer;
import net.minecraft.client.render.entity.FishingBobberRenderer;
import net.minecraft.client.render.entity.GhastRenderer;
import net.minecraft.client.render.entity.GiantRenderer;
import net.minecraft.client.render.entity.HumanRenderer;
import net.minecraft.client.render.entity.ItemEntityRenderer;
import net.minecraft.client.render.entity.LightningBoltRenderer;
import net.minecraft.client.render.entity.MinecartRenderer;
import net.minecraft.client.render.entity.MobRenderer;
import net.minecraft.client.render.entity.PaintingRenderer;
import net.minecraft.client.render.entity.PigRenderer;
import net.minecraft.client.render.entity.PlayerRenderer;
import net.minecraft.client.render.entity.ScorpionRenderer;
import net.minecraft.client.render.entity.SheepRenderer;
import net.minecraft.client.render.entity.SlimeRenderer;
import net.minecraft.client.render.entity.SpiderRenderer;
import net.minecraft.client.render.entity.SpriteRenderer;
import net.minecraft.client.render.entity.SquidRenderer;
import net.minecraft.client.render.entity.TNTRenderer;
import net.minecraft.client.render.entity.WolfRenderer;
import net.minecraft.client.render.model.BipedModel;
import net.minecraft.client.render.model.ChickenModel;
import net.minecraft.client.render.model.CowModel;
import net.minecraft.client.render.model.PigModel;
import net.minecraft.client.render.model.SheepModel;
import net.minecraft.client.render.model.SheepOverlayModel;
import net.minecraft.client.render.model.SheepWoolModel;
import net.minecraft.client.render.model.SkeletonModel;
import net.minecraft.client.render.model.SlimeModel;
import net.minecraft.client.render.model.SquidModel;
import net.minecraft.client.render.model.WolfModel;
import net.minecraft.client.render.model.ZombieModel;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.Global;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.FallingBlockEntity;
import net.minecraft.core.entity.FishingBobberEntity;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.entity.LightningEntity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.PaintingEntity;
import net.minecraft.core.entity.TNTPrimedEntity;
import net.minecraft.core.entity.animal.ChickenMob;
import net.minecraft.core.entity.animal.CowMob;
import net.minecraft.core.entity.animal.FireflyClusterMob;
import net.minecraft.core.entity.animal.PigMob;
import net.minecraft.core.entity.animal.SheepMob;
import net.minecraft.core.entity.animal.SquidMob;
import net.minecraft.core.entity.animal.WolfMob;
import net.minecraft.core.entity.monster.CreeperMob;
import net.minecraft.core.entity.monster.GhastMob;
import net.minecraft.core.entity.monster.GiantMob;
import net.minecraft.core.entity.monster.HumanMob;
import net.minecraft.core.entity.monster.ScorpionMob;
import net.minecraft.core.entity.monster.SkeletonMob;
import net.minecraft.core.entity.monster.SlimeMob;
import net.minecraft.core.entity.monster.SnowmanMob;
import net.minecraft.core.entity.monster.SpiderMob;
import net.minecraft.core.entity.monster.ZombieArmoredMob;
import net.minecraft.core.entity.monster.ZombieMob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.entity.projectile.ArrowProjectile;
import net.minecraft.core.entity.projectile.CannonballProjectile;
import net.minecraft.core.entity.projectile.EggProjectile;
import net.minecraft.core.entity.projectile.FireballProjectile;
import net.minecraft.core.entity.projectile.PebbleProjectile;
import net.minecraft.core.entity.projectile.SnowballProjectile;
import net.minecraft.core.entity.vehicle.BoatEntity;
import net.minecraft.core.entity.vehicle.MinecartEntity;
import net.minecraft.core.item.Items;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class EntityRenderDispatcher {
	/**
	 * Keyed by exact entity class. It holds both the registrations made in the constructor and the
	 * subclass entries that getRenderer adds as a cache.
	 */
	private final Map<Class<?>, EntityRenderer<?>> renderers = new HashMap<>();


    /**
     * Private, so the static instance is the only dispatcher.
     */
    private EntityRenderDispatcher() {
        this.renderers.put(SpiderMob.class, new SpiderRenderer());
        this.renderers.put(ScorpionMob.class, new ScorpionRenderer());
        this.renderers.put(PigMob.class, new PigRenderer(new PigModel(), new PigModel(0.5F), 0.7F));
        this.renderers.put(SheepMob.class, new SheepRenderer(new SheepModel(), new SheepWoolModel(), new SheepOverlayModel(), 0.7F));
        this.renderers.put(CowMob.class, new CowRenderer(new CowModel(), 0.7F));
        this.renderers.put(WolfMob.class, new WolfRenderer(new WolfModel(0.0F), 0.5F));
        this.renderers.put(ChickenMob.class, new ChickenRenderer(new ChickenModel(), 0.3F));
        this.renderers.put(CreeperMob.class, new CreeperRenderer());
        this.renderers.put(SkeletonMob.class, new BipedRenderer<>(new SkeletonModel(), 0.5F));
        this.renderers.put(ZombieMob.class, new BipedRenderer<>(new ZombieModel(), 0.5F));
        this.renderers.put(SnowmanMob.class, new BipedRenderer<>(new ZombieModel(), 0.5F));
        this.renderers.put(ZombieArmoredMob.class, new ArmoredZombieRenderer(new ZombieModel(), 0.5F));
        this.renderers.put(SlimeMob.class, new SlimeRenderer(new SlimeModel(16), new SlimeModel(0), 0.25F));
        this.renderers.put(Player.class, new PlayerRenderer());
        this.renderers.put(HumanMob.class, new HumanRenderer());
        this.renderers.put(GiantMob.class, new GiantRenderer(new ZombieModel(), 0.5F, 6.0F));
        this.renderers.put(GhastMob.class, new GhastRenderer());
        this.renderers.put(SquidMob.class, new SquidRenderer(new SquidModel(), 0.7F));
        // Mob and Entity act as fallbacks. A Mob subclass with no closer registered ancestor
        // resolves to this biped renderer, and any other entity class resolves to DefaultRenderer.
        this.renderers.put(Mob.class, new MobRenderer<>(new BipedModel(), 0.5F));
        this.renderers.put(Entity.class, new DefaultRenderer());
        this.renderers.put(PaintingEntity.class, new PaintingRenderer());
        this.renderers.put(ArrowProjectile.class, new ArrowRenderer());
        this.renderers.put(SnowballProjectile.class, new SpriteRenderer<>(Items.AMMO_SNOWBALL));
        this.renderers.put(EggProjectile.class, new SpriteRenderer<>(Items.EGG_CHICKEN));
        this.renderers.put(FireballProjectile.class, new SpriteRenderer<>(Items.AMMO_FIREBALL).setScale(4.0F).setFullBright());
        this.renderers.put(ItemEntity.class, new ItemEntityRenderer());
        this.renderers.put(TNTPrimedEntity.class, new TNTRenderer());
        this.renderers.put(FallingBlockEntity.class, new FallingBlockRenderer());
        this.renderers.put(MinecartEntity.class, new MinecartRenderer());
        this.renderers.put(BoatEntity.class, new BoatRenderer());
        this.renderers.put(FishingBobberEntity.class, new FishingBobberRenderer());
        this.renderers.put(FireflyClusterMob.class, new FireflyRenderer());
        this.renderers.put(LightningEntity.class, new LightningBoltRenderer());
        this.renderers.put(CannonballProjectile.class, new CannonballRenderer());
        this.renderers.put(PebbleProjectile.class, new SpriteRenderer<>(Items.AMMO_PEBBLE));


        // Each renderer receives the dispatcher only after every entry is in the map, so every
        // init call runs with the full table in place.
        for (EntityRenderer<?> renderer : this.renderers.values()) {
            renderer.init(this);
        }
    }

    @SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> getRenderer(Class<? extends Entity> entityClass) {
        EntityRenderer<? extends Entity> renderer = this.renderers.get(entityClass);
        // On a miss, the lookup recurses to the superclass and stores the result under the
        // original class, so the next lookup for that class is a single map hit. For example, an
        // unregistered subclass of ZombieMob resolves to ZombieMob's BipedRenderer and is then
        // cached. Entity.class is where the recursion stops, and since it is registered, every
        // Entity subclass resolves to a renderer.
        if (renderer == null && entityClass != Entity.class) {
            renderer = this.getRenderer((Class<? extends Entity>) entityClass.getSuperclass());
            this.renderers.put(entityClass, renderer);
        }
        return (EntityRenderer<T>) renderer;
    }

    /**
     * Uses the runtime class, so the entity gets the renderer for its actual class or nearest
     * registered ancestor, not one chosen by the static type.
     */
    public <T extends Entity> EntityRenderer<T> getRenderer(Entity entity) {
        return this.getRenderer(entity.getClass());
    }

    /**
     * Stores per-frame view state. Call this before rendering and before distanceToLerpSquared,
     * whose result depends on the viewLerpPos values set here. It does not set the static
     * renderPosX, renderPosY or renderPosZ that renderEntity subtracts.
     */
    public void cacheActiveRenderInfo(World world, RenderEngine renderEngine, FontRenderer fontRenderer, ICamera camera, GameSettings gameSettings, float partialTick) {
        this.world = world;
        this.renderEngine = renderEngine;
        this.gameSettings = gameSettings;
        this.fontRenderer = fontRenderer;
        this.camera = camera;
        this.viewLerpYaw = (float) camera.getYRot(partialTick);
        this.viewLerpPitch = (float) camera.getXRot(partialTick);
        this.viewLerpPosX = (float) camera.getX(partialTick);
        this.viewLerpPosY = (float) camera.getY(partialTick);
        this.viewLerpPosZ = (float) camera.getZ(partialTick);
    }

    public <T extends Entity> void renderEntity(Tessellator tessellator, T entity, float partialTick) {
        // Interpolates between the previous and current tick: with xo 10, x 11 and partialTick
        // 0.25, the result is 10.25. Yaw is interpolated the same way.
        double lerpPosX = entity.xo + (entity.x - entity.xo) * partialTick;
        double lerpPosY = entity.yo + (entity.y - entity.yo) * partialTick;
        double lerpPosZ = entity.zo + (entity.z - entity.zo) * partialTick;
        float lerpYaw = entity.yRotO + (entity.yRot - entity.yRotO) * partialTick;
        float brightness;
        // Brightness is 1 when the lightmap is on, in which case the entity's lightmap coordinate
        // is set instead, or when fullbright is on. Otherwise the entity's own brightness is used.
        // The later fullbright check forces 1 whichever branch ran.
        if (LightmapHelper.isLightmapEnabled()) {
            brightness = 1F;
            LightmapHelper.setLightmapCoord(entity.getLightmapCoord(partialTick));
        } else if (Global.accessor.isFullbrightEnabled()) {
            brightness = 1.0F;
        } else {
            brightness = entity.getBrightness(partialTick);
        }

        if (Global.accessor.isFullbrightEnabled()) {
            brightness = 1.0F;
        }

        // Brightness tints the current GL colour, and the position passed on is the interpolated
        // position minus the static renderPos offsets.
        GL11.glColor3f(brightness, brightness, brightness);
        this.renderEntityWithPosYaw(tessellator, entity, lerpPosX - renderPosX, lerpPosY - renderPosY, lerpPosZ - renderPosZ, lerpYaw, partialTick);
    }

    public <T extends Entity> void renderEntityWithPosYaw(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
        EntityRenderer<T> renderer = this.getRenderer(entity);
        // render is always followed by postRender with the same arguments.
        if (renderer != null) {
            renderer.render(tessellator, entity, x, y, z, yaw, partialTick);
            renderer.postRender(tessellator, entity, x, y, z, yaw, partialTick);
        }
    }

    /**
     * Preview drawing calls only renderPreview, with no postRender step.
     */
    public <T extends Entity> void renderEntityPreviewWithPosYaw(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
        EntityRenderer<T> renderer = this.getRenderer(entity);
        if (renderer != null) {
            renderer.renderPreview(tessellator, entity, x, y, z, yaw, partialTick);
        }
    }

    /**
     * The table itself is kept, so every renderer stays registered after this call.
     */
    public void unloadEntityRenderers() {
        for (EntityRenderer<?> renderer : this.renderers.values()) {
            renderer.onUnload();
        }
    }

    /**
     * Changes only the world. The rest of the cached frame state stays until the next
     * cacheActiveRenderInfo call.
     */
    public void setWorld(World world) {
        this.world = world;
    }

    /**
     * Squared distance from the last cached camera position, with no square root, so compare it
     * against a squared radius. An offset of (3, 4, 0) gives 25.
     */
    public double distanceToLerpSquared(double x, double y, double z) {
        double dx = x - this.viewLerpPosX;
        double dy = y - this.viewLerpPosY;
        double dz = z - this.viewLerpPosZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Created when the class loads, and the private constructor fills and initialises the renderer
     * table at that point.
     */
    public static EntityRenderDispatcher instance = new EntityRenderDispatcher();
    private FontRenderer fontRenderer;
    /**
     * Static offsets that renderEntity subtracts to turn interpolated world positions into
     * render-relative ones. Nothing in this class assigns them.
     */
    public static double renderPosX;
    public static double renderPosY;
    public static double renderPosZ;
    public RenderEngine renderEngine;
    public ItemRenderer itemRenderer;
    public World world;
    public ICamera camera;
    public float viewLerpYaw;
    public float viewLerpPitch;
    public GameSettings gameSettings;
    public double viewLerpPosX;
    public double viewLerpPosY;
    public double viewLerpPosZ;

    /**
     * Null until cacheActiveRenderInfo has run, since nothing else here assigns fontRenderer.
     */
    public FontRenderer getFontRenderer() {
        return this.fontRenderer;
    }
}
