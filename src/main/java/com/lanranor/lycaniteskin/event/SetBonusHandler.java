package com.lanranor.lycaniteskin.event;

import com.lanranor.lycaniteskin.init.ModArmorMaterials;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "lycaniteskin")
public class SetBonusHandler {

    private static final UUID UUID_ATTACK_DAMAGE      = UUID.fromString("6a3a4c8b-1c3e-4c3a-9a2b-1a2b3c4d5e6f");
    private static final UUID UUID_MAX_HEALTH         = UUID.fromString("7b4b5d9c-2d4f-5d4b-ab3c-2b3c4d5e6f7a");
    private static final UUID UUID_KNOCKBACK_RES       = UUID.fromString("8c5c6ead-3e5a-6e5c-bc4d-3c4d5e6f7a8b");
    private static final UUID UUID_MOVEMENT_SPEED      = UUID.fromString("9d6d7fbe-4f6b-7f6d-cd5e-4d5e6f7a8b9c");

    /**
     * A set counts only when every stack from the armor-slot iterable holds an ArmorItem of this
     * exact material; any empty slot or non-armor item fails it.
     */
    private static boolean isFullSet(Player player, ModArmorMaterials material) {
        for (ItemStack stack : player.m_6168_()) {
            if (stack.m_41720_() instanceof ArmorItem armor) {
                // Materials are enum constants, so reference comparison is exact.
                if (armor.m_40401_() != material) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    // Adds an attribute modifier if it isn't already active.
    private static void ensureAttributeModifier(Player player, Attribute attribute,
                                                UUID uuid, double amount,
                                                AttributeModifier.Operation op) {
        // The attribute instance can be absent, in which case both helpers do nothing.
        AttributeInstance instance = player.m_21051_(attribute);
        if (instance == null) return;
        // Checking by UUID keeps the once-a-second tick from stacking the same modifier; a second
        // add with an existing UUID is skipped.
        if (instance.m_22111_(uuid) == null) {
            instance.m_22118_(
                new AttributeModifier(uuid, "lycaniteskin_set_bonus", amount, op));
        }
    }

    private static void removeAttributeModifier(Player player, Attribute attribute, UUID uuid) {
        AttributeInstance instance = player.m_21051_(attribute);
        // Removing a UUID that is not present is harmless, so the else branches below may run
        // every second without checking first.
        if (instance != null) instance.m_22120_(uuid);
    }

    // Looks up a Lycanites effect by resource path; returns null if not found.
    private static MobEffect lycanEffect(String name) {
        // Yields null when the lycanitesmobs effect is not registered; every caller must handle
        // null.
        return ForgeRegistries.MOB_EFFECTS.getValue(
            new ResourceLocation("lycanitesmobs", name));
    }

    // Applies the effect unless it is already active with at least 60 ticks left.
    private static void applyEffect(Player player, MobEffect effect, int durationTicks, int amplifier) {
        if (effect == null) return;
        MobEffectInstance existing = player.m_21124_(effect);
        // Refreshing only below 60 ticks keeps an effect from being recreated every second; with a
        // 40-tick duration this re-applies every time, since 40 is always under 60.
        if (existing == null || existing.m_19557_() < 60) {
            player.m_7292_(new MobEffectInstance(
                effect, durationTicks, amplifier, false, false));
        }
    }

    // -----------------------------------------------------------------------
    // Full set bonus tick
    // -----------------------------------------------------------------------
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Handles only the END phase so each tick runs once, not twice.
        if (event.phase != TickEvent.Phase.END) return;
        // Skips the client side; bonuses and modifiers are applied on the server only.
        if (event.player.m_9236_().m_5776_()) return;

        // Run set bonus logic once a second (every 20 ticks)
        if (event.player.f_19797_ % 20 != 0) return;

        // Effects below last 40 ticks while the loop runs every 20, so they overlap by one second
        // and never lapse while the set stays on.
        Player player = event.player;

        // Warg — Strength I and a movement speed bonus
        if (isFullSet(player, ModArmorMaterials.WARG_PELT)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19600_, 40, 0, false, false));
            // Adds 0.03 directly to the movement speed value, before multiplying modifiers are
            // applied.
            ensureAttributeModifier(player, Attributes.f_22279_,
                UUID_MOVEMENT_SPEED, 0.03, AttributeModifier.Operation.ADDITION);
        } else {
            removeAttributeModifier(player, Attributes.f_22279_, UUID_MOVEMENT_SPEED);
        }

        // Vespid — Speed II and Jump Boost I
        if (isFullSet(player, ModArmorMaterials.VESPID_CHITIN)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19596_, 40, 1, false, false)); // Speed II
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19603_, 40, 0, false, false));        // Jump Boost I
        }

        // Maka — Regeneration I
        if (isFullSet(player, ModArmorMaterials.MAKA_HIDE)) {
            // Regeneration I heals when its remaining duration is a multiple of 50, so it uses 60
            // ticks; 40, refreshed every second, would never reach 50.
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19605_, 60, 0, false, false));
        }

        // Roc — Slow Falling and Speed I
        if (isFullSet(player, ModArmorMaterials.ROC_FEATHER)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19591_, 40, 0, false, false)); // Slow Falling
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19596_, 40, 0, false, false));        // Speed I
        }

        // Reaper — Night Vision
        if (isFullSet(player, ModArmorMaterials.REAPER_BONE)) {
            // Night Vision uses 400 ticks rather than 40, so the duration stays high while the set
            // is worn.
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19611_, 400, 0, false, false)); // lasts 20s, re-applied every second
        }

        // Frostweaver — Fire Resistance and no freezing
        if (isFullSet(player, ModArmorMaterials.FROSTWEAVER_SILK)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19607_, 40, 0, false, false));
            // Resetting frozen ticks to 0 once a second stops freezing from building up.
            player.m_146917_(0);
        }

        // Remobra — cures Poison and grants Haste I
        if (isFullSet(player, ModArmorMaterials.REMOBRA_SCALE)) {
            // Poison is removed before the Haste grant, so each second clears any poison gained
            // since the last pass.
            player.m_21195_(MobEffects.f_19614_);
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19598_, 40, 0, false, false));
        }

        // Jouste — Resistance I and knockback resistance
        if (isFullSet(player, ModArmorMaterials.JOUSTE_SHELL)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19606_, 40, 0, false, false));
            // Adds 0.2 on top of the material's own knockback resistance.
            ensureAttributeModifier(player, Attributes.f_22278_,
                UUID_KNOCKBACK_RES, 0.2, AttributeModifier.Operation.ADDITION);
        } else {
            removeAttributeModifier(player, Attributes.f_22278_, UUID_KNOCKBACK_RES);
        }

        // Krake — Water Breathing, and Night Vision while under water
        if (isFullSet(player, ModArmorMaterials.KRAKE_SHELL)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19608_, 40, 0, false, false));
            if (player.m_5842_()) {
                player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19611_, 400, 0, false, false));
            }
        }

        // Spriggan — Regeneration II
        // Max HP bonus applied via attribute modifier
        if (isFullSet(player, ModArmorMaterials.SPRIGGAN_BARK)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19605_, 40, 1, false, false)); // Regeneration II
            // Adds 4 max health (two hearts); removal in the else branch can leave current health
            // above the new maximum until the game clamps it.
            ensureAttributeModifier(player, Attributes.f_22276_,
                UUID_MAX_HEALTH, 4.0, AttributeModifier.Operation.ADDITION);
        } else {
            removeAttributeModifier(player, Attributes.f_22276_, UUID_MAX_HEALTH);
        }

        // Argus — Night Vision and an attack damage bonus
        if (isFullSet(player, ModArmorMaterials.ARGUS_SCALE)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19611_, 400, 0, false, false));
            // MULTIPLY_TOTAL scales the final value by 1.15, e.g. 10 attack damage becomes 11.5.
            ensureAttributeModifier(player, Attributes.f_22281_,
                UUID_ATTACK_DAMAGE, 0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
        } else {
            removeAttributeModifier(player, Attributes.f_22281_, UUID_ATTACK_DAMAGE);
        }

        // Barghest — Strength I at night
        if (isFullSet(player, ModArmorMaterials.BARGHEST_PELT)) {
            // Night here is the negation of the level's daytime check.
            boolean night = !player.m_9236_().m_46461_();
            if (night) {
                player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19600_, 40, 0, false, false));
            }
        }

        // Dawon — Speed II
        if (isFullSet(player, ModArmorMaterials.DAWON_PELT)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19596_, 40, 1, false, false)); // Speed II
        }

        // Salamander — Fire Resistance and extinguishing
        if (isFullSet(player, ModArmorMaterials.SALAMANDER_SCALE)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19607_, 40, 0, false, false));
            // Clears burning each second on top of Fire Resistance.
            player.m_20095_();
            // Setting targets on fire is handled in onLivingHurt
        }

        // Yale — Resistance I
        if (isFullSet(player, ModArmorMaterials.YALE_HIDE)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19606_, 40, 0, false, false)); // Resistance I
        }

        // Raiko — Static Aura
        if (isFullSet(player, ModArmorMaterials.RAIKO_FEATHER)) {
            MobEffect staticAura = lycanEffect("staticaura");
            // Goes through applyEffect, so a missing lycanitesmobs effect is skipped without
            // error.
            applyEffect(player, staticAura, 40, 0);
        }

        // Ioray — Water Breathing and Dolphin's Grace
        if (isFullSet(player, ModArmorMaterials.IORAY_MEMBRANE)) {
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19608_, 40, 0, false, false));
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19593_, 40, 0, false, false));
        }
    }

    // -----------------------------------------------------------------------
    // Bonus hit effects — applied when a living entity is hurt
    // -----------------------------------------------------------------------
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();

        // --- Offensive bonuses — applied when a player deals the damage ---
        if (source.m_7639_() instanceof Player attacker) {
            if (isFullSet(attacker, ModArmorMaterials.ARGUS_SCALE)) {
                MobEffect instability = lycanEffect("instability");
                if (instability != null) {
                    event.getEntity().m_7292_(
                        new MobEffectInstance(instability, 100, 0, false, true));
                }
            }
            // Salamander — sets the target on fire
            if (isFullSet(attacker, ModArmorMaterials.SALAMANDER_SCALE)) {
                event.getEntity().m_20254_(3);
                MobEffect smouldering = lycanEffect("smouldering");
                if (smouldering != null) {
                    event.getEntity().m_7292_(
                    new MobEffectInstance(smouldering, 60, 0, false, true));
                }
            }
            // Raiko — 25% chance for 3 extra damage and Static Aura on the target
            if (isFullSet(attacker, ModArmorMaterials.RAIKO_FEATHER)) {
                // A float roll below 0.25 gives a one-in-four chance per hit.
                if (attacker.m_217043_().m_188501_() < 0.25f) {
                    // A flat 3 is added before the defender's reductions below run on the same
                    // amount.
                    event.setAmount(event.getAmount() + 3.0f);
                    MobEffect staticAura = lycanEffect("staticaura");
                    if (staticAura != null) {
                        event.getEntity().m_7292_(
                            new MobEffectInstance(staticAura, 60, 0, false, true));
                    }
                }
            }
            // Frostweaver — freezes the target
            if (isFullSet(attacker, ModArmorMaterials.FROSTWEAVER_SILK)) {
                MobEffect freeze = lycanEffect("freezeaura");
                if (freeze != null) {
                    // Frostweaver falls back to vanilla Slowness when the lycanitesmobs effect is
                    // absent, unlike the other hit bonuses, which simply skip.
                    event.getEntity().m_7292_(
                        new MobEffectInstance(freeze, 60, 0, false, true));
                } else {
                    // fallback to vanilla Slowness if Lycanites effect not registered
                    event.getEntity().m_7292_(
                        new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, true));
                }
            }
        }

        // --- Defensive bonuses — applied when player is hurt ---
        if (event.getEntity() instanceof Player player) {
            // Reaper — reduces incoming damage from undead monsters
            if (isFullSet(player, ModArmorMaterials.REAPER_BONE)) {
                // Only Monster subclasses of the undead mob type count; other undead sources get
                // no reduction.
                if (source.m_7639_() instanceof Monster monster
                        && monster.m_6336_() == MobType.f_21641_) {
                    // Reductions multiply: with Reaper and Jouste both worn, 10 damage from an
                    // undead becomes 10 × 0.85 × 0.90 = 7.65.
                    event.setAmount(event.getAmount() * 0.85f); // 15% reduction
                }
            }

            // Jouste — reduces all incoming damage
            if (isFullSet(player, ModArmorMaterials.JOUSTE_SHELL)) {
                event.setAmount(event.getAmount() * 0.90f); // 10% reduction
            }
        }
    }

    // -----------------------------------------------------------------------
    // Bonuses on kill
    // -----------------------------------------------------------------------
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        DamageSource source = event.getSource();
        // Only kills credited to a player entity give bonuses.
        if (!(source.m_7639_() instanceof Player player)) return;

        // Reaper — heal 3 HP on kill
        if (isFullSet(player, ModArmorMaterials.REAPER_BONE)) {
            // 3 HP is one and a half hearts.
            player.m_5634_(3.0f);
        }

        // Spriggan — heal 2 HP on kill
        if (isFullSet(player, ModArmorMaterials.SPRIGGAN_BARK)) {
            player.m_5634_(2.0f);
        }

        // Warg — short Strength II burst on kill
        if (isFullSet(player, ModArmorMaterials.WARG_PELT)) {
            // 120 ticks of amplifier 1 is 6 seconds of Strength II, which outranks the Warg tick's
            // Strength I.
            player.m_7292_(new MobEffectInstance(
                MobEffects.f_19600_, 120, 1, false, true));
        }
    }
}
