/*
 * Drives a player's armour set bonuses through Forge events. Player ticks apply timed effects and
 * attribute bonuses, hurt events change damage and mark targets, and death events heal or
 * strengthen the killer. wearing and wear fill the four armour slots from a material name. tick
 * sets the tick count before posting so the once-a-second check can be steered, and hurt returns
 * the amount left after the handlers ran. Order(1) makes one test run first, before any other test
 * registers the lycanitesmobs effects through lycanitesEffect.
 */
package com.lanranor.lycaniteskin.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;

import com.lanranor.lycaniteskin.Game;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;
import com.lycanitesmobs.core.entity.creature.undead.EntityReaper;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Jobs 12 to 14: full armour sets give bonuses each second, on hits and on kills. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SetBonusHandlerTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    private static Player wearing(String material) {
        Player player = new Player(new ServerLevel());
        wear(player, material);
        return player;
    }

    /**
     * All four slots are replaced, so calling it again with another material swaps the whole set.
     */
    private static void wear(Player player, String material) {
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Game.item(material + "_helmet")));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Game.item(material + "_chestplate")));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Game.item(material + "_leggings")));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(Game.item(material + "_boots")));
    }

    private static void tick(Player player, int tickCount, TickEvent.Phase phase) {
        // The count is set before posting. The default of 40 gets the bonus, while 41 in a later
        // test does not.
        player.f_19797_ = tickCount;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
    }

    private static void tick(Player player) {
        tick(player, 40, TickEvent.Phase.END);
    }

    private static MobEffect lycanitesEffect(String name) {
        ResourceLocation id = new ResourceLocation("lycanitesmobs", name);
        // Registers an empty effect under the lycanitesmobs id only when none exists, so every
        // test gets the same instance.
        if (ForgeRegistries.MOB_EFFECTS.getValue(id) == null) ForgeRegistries.MOB_EFFECTS.register(id, new MobEffect());
        return ForgeRegistries.MOB_EFFECTS.getValue(id);
    }

    private static double value(Player player, Attribute attribute) {
        return player.m_21051_(attribute).getValue();
    }

    private static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance instance = entity.m_21124_(effect);
        assertNotNull(instance);
        assertEquals(duration, instance.m_19557_());
        assertEquals(amplifier, instance.getAmplifier());
    }

    /**
     * The returned amount is read after every handler ran, so a test sees the changed damage.
     */
    private static float hurt(LivingEntity victim, Entity attacker, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(victim, new DamageSource(attacker), amount);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    // ----- Job 12: the tick -----

    @Test
    void aFullWargSetGivesStrengthAndSpeedOnceAndTakingItOffRemovesTheSpeed() {
        Player player = wearing("warg_pelt");
        // Ticking twice checks that nothing stacks: the attribute f_22279_ must read 0.13, not
        // more.
        tick(player);
        tick(player);
        assertEffect(player, MobEffects.f_19600_, 40, 0);
        assertEquals(0.13, value(player, Attributes.f_22279_), 1e-9);

        // Taking off one piece breaks the set, and the next tick returns the attribute to the base
        // of 0.1.
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        tick(player);
        assertEquals(0.1, value(player, Attributes.f_22279_), 1e-9);
    }

    @Test
    void eachFullSetGivesItsEffects() {
        Map<String, List<Object[]>> effects = Map.ofEntries(
                Map.entry("vespid_chitin", List.of(new Object[]{MobEffects.f_19596_, 40, 1}, new Object[]{MobEffects.f_19603_, 40, 0})),
                Map.entry("maka_hide", List.<Object[]>of(new Object[]{MobEffects.f_19605_, 60, 0})),
                Map.entry("roc_feather", List.of(new Object[]{MobEffects.f_19591_, 40, 0}, new Object[]{MobEffects.f_19596_, 40, 0})),
                Map.entry("reaper_bone", List.<Object[]>of(new Object[]{MobEffects.f_19611_, 400, 0})),
                Map.entry("frostweaver_silk", List.<Object[]>of(new Object[]{MobEffects.f_19607_, 40, 0})),
                Map.entry("remobra_scale", List.<Object[]>of(new Object[]{MobEffects.f_19598_, 40, 0})),
                Map.entry("jouste_shell", List.<Object[]>of(new Object[]{MobEffects.f_19606_, 40, 0})),
                Map.entry("krake_shell", List.<Object[]>of(new Object[]{MobEffects.f_19608_, 40, 0})),
                Map.entry("spriggan_bark", List.<Object[]>of(new Object[]{MobEffects.f_19605_, 40, 1})),
                Map.entry("argus_scale", List.<Object[]>of(new Object[]{MobEffects.f_19611_, 400, 0})),
                Map.entry("dawon_pelt", List.<Object[]>of(new Object[]{MobEffects.f_19596_, 40, 1})),
                Map.entry("salamander_scale", List.<Object[]>of(new Object[]{MobEffects.f_19607_, 40, 0})),
                Map.entry("yale_hide", List.<Object[]>of(new Object[]{MobEffects.f_19606_, 40, 0})),
                Map.entry("ioray_membrane", List.of(new Object[]{MobEffects.f_19608_, 40, 0}, new Object[]{MobEffects.f_19593_, 40, 0})));
        // Each material gets a fresh player and one tick, and every expected effect is checked for
        // duration and amplifier.
        effects.forEach((material, expected) -> {
            Player player = wearing(material);
            tick(player);
            for (Object[] effect : expected) assertEffect(player, (MobEffect) effect[0], (int) effect[1], (int) effect[2]);
            // Regeneration heals when its remaining duration is a multiple of 50 >> amplifier,
            // which the second before the next refresh must reach.
            MobEffectInstance regeneration = player.m_21124_(MobEffects.f_19605_);
            // With amplifier 0 the period is 50, and with 1 it is 25. maka_hide gives 60 % 50 = 10
            // and spriggan_bark gives 40 % 25 = 15, both under 20.
            if (regeneration != null) assertTrue(regeneration.m_19557_() % (50 >> regeneration.getAmplifier()) < 20, material);
        });
    }

    @Test
    void setAttributeBonusesAreAddedOnceAndRemovedWithTheSet() {
        Player player = new Player(new ServerLevel());
        // Each set is put on over the last and ticked twice, ending with argus_scale.
        for (String material : List.of("jouste_shell", "spriggan_bark", "argus_scale")) {
            wear(player, material);
            tick(player);
            tick(player);
        }
        // Only the argus set is worn now: the other two bonuses are gone.
        assertEquals(1.15, value(player, Attributes.f_22281_), 1e-9);
        assertEquals(0.0, value(player, Attributes.f_22278_), 1e-9);
        assertEquals(20.0, value(player, Attributes.f_22276_), 1e-9);

        // Switching to jouste_shell brings f_22278_ to 0.2 and drops f_22281_ from 1.15 to its
        // base of 1.0, so each set's bonus leaves with the set.
        wear(player, "jouste_shell");
        tick(player);
        assertEquals(0.2, value(player, Attributes.f_22278_), 1e-9);
        assertEquals(1.0, value(player, Attributes.f_22281_), 1e-9);
        wear(player, "spriggan_bark");
        tick(player);
        // spriggan_bark lifts f_22276_ from the base of 20 to 24.
        assertEquals(24.0, value(player, Attributes.f_22276_), 1e-9);
    }

    @Test
    void setsThatActOnTheWorld() {
        Player barghest = wearing("barghest_pelt");
        // At game time 6000 no effect comes and at 18000 it does, so the barghest bonus depends on
        // the world's time.
        barghest.m_9236_().setGameTime(6000);
        tick(barghest);
        assertNull(barghest.m_21124_(MobEffects.f_19600_));
        barghest.m_9236_().setGameTime(18000);
        tick(barghest);
        assertEffect(barghest, MobEffects.f_19600_, 40, 0);

        Player krake = wearing("krake_shell");
        tick(krake);
        assertNull(krake.m_21124_(MobEffects.f_19611_));
        // With Blocks.f_49990_ placed at (0, 1, 0), the second tick gives the effect that the
        // first did not.
        krake.m_9236_().setBlock(new BlockPos(0, 1, 0), Blocks.f_49990_);
        tick(krake);
        assertEffect(krake, MobEffects.f_19611_, 400, 0);

        Player remobra = wearing("remobra_scale");
        // remobra_scale removes an effect that is already on the player.
        remobra.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0, false, true));
        tick(remobra);
        assertNull(remobra.m_21124_(MobEffects.f_19614_));

        Player frostweaver = wearing("frostweaver_silk");
        // frostweaver_silk resets frozen ticks to 0, and salamander_scale clears fire ticks the
        // same way.
        frostweaver.m_146917_(100);
        tick(frostweaver);
        assertEquals(0, frostweaver.getTicksFrozen());

        Player salamander = wearing("salamander_scale");
        salamander.m_20254_(5);
        tick(salamander);
        assertEquals(0, salamander.getRemainingFireTicks());
    }

    @Test
    @Order(1)
    void withoutTheOtherModsEffectsRaikoGivesNothingAndFrostweaverSlows() {
        // With no lycanitesmobs effects registered yet, raiko gives nothing and frostweaver's hit
        // falls back to f_19597_ for 60 ticks.
        Player raiko = wearing("raiko_feather");
        tick(raiko);
        LivingEntity target = CreatureInfo.create(EntityWarg.class, null, new ServerLevel());
        hurt(target, wearing("frostweaver_silk"), 4.0F);
        assertEffect(target, MobEffects.f_19597_, 60, 0);

        // Once the effects exist, the same sets use them on the very next tick and hit.
        MobEffect staticAura = lycanitesEffect("staticaura");
        assertNull(raiko.m_21124_(staticAura));
        tick(raiko);
        assertEffect(raiko, staticAura, 40, 0);
        MobEffect freeze = lycanitesEffect("freezeaura");
        hurt(target, wearing("frostweaver_silk"), 4.0F);
        assertEffect(target, freeze, 60, 0);
    }

    @Test
    void noBonusWithoutAFullSetBetweenSecondsAtTheStartOfATickOrOnAClient() {
        Player partial = wearing("warg_pelt");
        // One leggings piece from another material breaks the warg set.
        partial.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Game.item("maka_hide_leggings")));
        tick(partial);
        assertNull(partial.m_21124_(MobEffects.f_19600_));

        Player player = wearing("warg_pelt");
        // A tick count of 41 at END and of 40 at START both give nothing.
        tick(player, 41, TickEvent.Phase.END);
        tick(player, 40, TickEvent.Phase.START);
        assertNull(player.m_21124_(MobEffects.f_19600_));

        Player client = new Player(new Level(true));
        wear(client, "warg_pelt");
        // A full set on a client player gets no effect.
        tick(client);
        assertNull(client.m_21124_(MobEffects.f_19600_));
    }

    // ----- Job 13: hits -----

    @Test
    void attackersSetsMarkTheirTarget() {
        MobEffect instability = lycanitesEffect("instability");
        MobEffect smouldering = lycanitesEffect("smouldering");
        LivingEntity target = CreatureInfo.create(EntityWarg.class, null, new ServerLevel());
        // An argus_scale attacker marks the target with instability for 100 ticks. A
        // salamander_scale attacker sets 60 fire ticks and 60 ticks of smouldering.
        hurt(target, wearing("argus_scale"), 4.0F);
        assertEffect(target, instability, 100, 0);

        hurt(target, wearing("salamander_scale"), 4.0F);
        assertEquals(60, target.getRemainingFireTicks());
        assertEffect(target, smouldering, 60, 0);
    }

    @Test
    void raikoAddsThreeDamageAndStaticAuraOnAQuarterOfHits() {
        MobEffect staticAura = lycanitesEffect("staticaura");
        for (long seed = 0; seed < 20; seed++) {
            Player attacker = wearing("raiko_feather");
            // Each attacker's random source is seeded so that its first nextFloat is expected to
            // match new Random(seed). Below 0.25 the hit becomes 6 + 3 = 9 and the target gets
            // static aura.
            attacker.m_217043_().setSeed(seed);
            boolean lucky = new Random(seed).nextFloat() < 0.25F;
            LivingEntity target = CreatureInfo.create(EntityWarg.class, null, new ServerLevel());
            assertEquals(lucky ? 9.0F : 6.0F, hurt(target, attacker, 6.0F));
            assertEquals(lucky, target.m_21124_(staticAura) != null);
        }
    }

    @Test
    void reaperAndJousteReduceDamageTogether() {
        Player player = wearing("reaper_bone");
        EntityReaper undead = (EntityReaper) CreatureInfo.create(EntityReaper.class, null, new ServerLevel());
        EntityWarg living = (EntityWarg) CreatureInfo.create(EntityWarg.class, null, new ServerLevel());
        // reaper_bone cuts a hit from the EntityReaper by 15 percent, from 10 to 8.5. A warg or a
        // hit with no attacker stays at 10.
        assertEquals(8.5F, hurt(player, undead, 10.0F), 1e-5);
        assertEquals(10.0F, hurt(player, living, 10.0F));
        assertEquals(10.0F, hurt(player, null, 10.0F));

        Player jouste = wearing("jouste_shell");
        // jouste_shell takes 10 percent off any attacker's hit, 10 to 9, while warg_pelt reduces
        // nothing.
        assertEquals(9.0F, hurt(jouste, living, 10.0F), 1e-5);
        assertEquals(9.0F, hurt(jouste, undead, 10.0F), 1e-5);
        assertEquals(10.0F, hurt(wearing("warg_pelt"), undead, 10.0F));
    }

    // ----- Job 14: kills -----

    @Test
    void aPlayersKillHealsOrStrengthensByTheirSet() {
        LivingEntity victim = CreatureInfo.create(EntityWarg.class, null, new ServerLevel());
        // From 10 health, a kill heals reaper_bone by 3 and spriggan_bark by 2, and leaves
        // warg_pelt at 10.
        for (Map.Entry<String, Float> heal : Map.of("reaper_bone", 13.0F, "spriggan_bark", 12.0F, "warg_pelt", 10.0F).entrySet()) {
            Player player = wearing(heal.getKey());
            player.setHealth(10.0F);
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(player)));
            assertEquals(heal.getValue(), player.getHealth(), heal.getKey());
        }
        Player warg = wearing("warg_pelt");
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(warg)));
        // The warg set instead gives f_19600_ for 120 ticks at amplifier 1, and the effect is
        // visible.
        assertEffect(warg, MobEffects.f_19600_, 120, 1);
        assertTrue(warg.m_21124_(MobEffects.f_19600_).isVisible());
    }

    @Test
    void aKillNotCreditedToAPlayerGivesNothing() {
        Player reaper = wearing("reaper_bone");
        reaper.setHealth(10.0F);
        LivingEntity killer = CreatureInfo.create(EntityWarg.class, null, reaper.m_9236_());
        // A creature as killer and a source with no entity both give the dead player's set
        // nothing, so health stays at 10.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(reaper, new DamageSource(killer)));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(reaper, new DamageSource(null)));
        assertEquals(10.0F, reaper.getHealth());
    }
}
