/*
 * Defines the armor materials for the mod's creature armor sets, one enum constant per set. Each
 * constant carries per-slot protection, a durability multiplier, enchantability, toughness,
 * knockback resistance, an equip sound and a repair ingredient supplier. Durability and protection
 * are looked up through the armor type's equipment-slot index, which selects an entry in the
 * shared durability template or in the constant's own protection array. SetBonusHandler compares
 * the material of each worn ArmorItem against these constants to decide whether a full set is
 * worn.
 */
package com.lanranor.lycaniteskin.init;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Each constant's protection array must hold exactly four entries in slot-index order, because
 * m_7366_ indexes it directly with the slot index and has no bounds or length check.
 */
public enum ModArmorMaterials implements ArmorMaterial {

    // -----------------------------------------------------------------------
    // Protection order (index by ArmorItem.Type slot index):
    //   0 = Boots, 1 = Leggings, 2 = Chestplate, 3 = Helmet
    // -----------------------------------------------------------------------

    WARG_PELT (
        "warg_pelt", new int[]{2, 4, 5, 2}, 15, 12, 0.0F, 0.0F,
        SoundEvents.f_11678_,
        () -> Ingredient.m_43929_(ModItems.WARG_PELT.get())
    ),

    VESPID_CHITIN (
        "vespid_chitin", new int[]{1, 3, 4, 1}, 10, 14, 0.0F, 0.0F,
        SoundEvents.f_11678_,
        () -> Ingredient.m_43929_(ModItems.VESPID_CHITIN.get())
    ),

    MAKA_HIDE (
        "maka_hide", new int[]{2, 5, 6, 2}, 18, 9, 1.0F, 0.0F,
        SoundEvents.f_11677_,
        () -> Ingredient.m_43929_(ModItems.MAKA_HIDE.get())
    ),

    ROC_FEATHER (
        "roc_feather", new int[]{1, 2, 3, 1}, 8, 15, 0.0F, 0.0F,
        SoundEvents.f_11678_,
        () -> Ingredient.m_43929_(ModItems.ROC_FEATHER.get())
    ),

    REAPER_BONE (
        "reaper_bone", new int[]{2, 5, 6, 2}, 20, 8, 1.0F, 0.1F,
        SoundEvents.f_11677_,
        () -> Ingredient.m_43929_(ModItems.REAPER_BONE.get())
    ),

    FROSTWEAVER_SILK (
        "frostweaver_silk", new int[]{1, 4, 5, 2}, 14, 16, 0.0F, 0.0F,
        SoundEvents.f_11678_,
        () -> Ingredient.m_43929_(ModItems.FROSTWEAVER_SILK.get())
    ),

    /**
     * REMOBRA_SCALE has the largest durability multiplier of all constants, so its chestplate gets
     * 16 * 28 = 448 durability.
     */
    REMOBRA_SCALE (
        "remobra_scale", new int[]{3, 6, 7, 3}, 28, 10, 2.0F, 0.0F,
        SoundEvents.f_11677_,
        () -> Ingredient.m_43929_(ModItems.REMOBRA_SCALE.get())
    ),

    /**
     * Jouste armor values are low here; its Resistance, 10% damage reduction and knockback bonus
     * come from SetBonusHandler instead.
     */
    JOUSTE_SHELL (
        "jouste_shell", new int[]{1, 2, 3, 1}, 8, 10, 0.0F, 0.0F,
        SoundEvents.f_11678_,
        () -> Ingredient.m_43929_(ModItems.JOUSTE_SHELL.get())
    ),

    KRAKE_SHELL (
        "krake_shell", new int[]{2, 4, 5, 2}, 16, 11, 0.5F, 0.0F,
        SoundEvents.f_11677_,
        () -> Ingredient.m_43929_(ModItems.KRAKE_SHELL.get())
    ),

    SPRIGGAN_BARK (
        "spriggan_bark", new int[]{2, 4, 5, 2}, 15, 15, 0.0F, 0.0F,
        SoundEvents.f_11678_,
        () -> Ingredient.m_43929_(ModItems.SPRIGGAN_BARK.get())
    ),

    ARGUS_SCALE (
        "argus_scale", new int[]{3, 5, 7, 3}, 24, 12, 1.5F, 0.1F,
        SoundEvents.f_11677_,
        () -> Ingredient.m_43929_(ModItems.ARGUS_SCALE.get())
    ),

    BARGHEST_PELT (
        "barghest_pelt", new int[]{2, 5, 6, 2}, 20, 13, 1.0F, 0.0F,
        SoundEvents.f_11678_,
        () -> Ingredient.m_43929_(ModItems.BARGHEST_PELT.get())
    ),

    DAWON_PELT (
        "dawon_pelt", new int[]{2, 4, 5, 2}, 16, 14, 0.5F, 0.0F,
        SoundEvents.f_11678_,
        () -> Ingredient.m_43929_(ModItems.DAWON_PELT.get())
    ),

    SALAMANDER_SCALE (
        "salamander_scale", new int[]{2, 4, 5, 2}, 17, 10, 0.5F, 0.0F,
        SoundEvents.f_11677_,
        () -> Ingredient.m_43929_(ModItems.SALAMANDER_SCALE.get())
    ),

    YALE_HIDE (
        "yale_hide", new int[]{2, 5, 6, 2}, 18, 9, 1.0F, 0.1F,
        SoundEvents.f_11677_,
        () -> Ingredient.m_43929_(ModItems.YALE_HIDE.get())
    ),

    RAIKO_FEATHER (
        "raiko_feather", new int[]{2, 5, 6, 3}, 20, 12, 1.0F, 0.0F,
        SoundEvents.f_11677_,
        () -> Ingredient.m_43929_(ModItems.RAIKO_FEATHER.get())
    ),

    IORAY_MEMBRANE (
        "ioray_membrane", new int[]{1, 4, 5, 2}, 15, 14, 0.0F, 0.0F,
        SoundEvents.f_11678_,
        () -> Ingredient.m_43929_(ModItems.IORAY_MEMBRANE.get())
    );

    // -----------------------------------------------------------------------
    // Shared durability template, multiplied by durabilityMultiplier
    // Index: 0=Boots, 1=Leggings, 2=Chestplate, 3=Helmet
    // -----------------------------------------------------------------------
    private static final int[] DURABILITY_TEMPLATE = {13, 15, 16, 11};

    /**
     * Holds the namespaced form, for example "lycaniteskin:warg_pelt", which m_6082_ returns.
     */
    private final String name;
    /**
     * Protection points indexed by slot index; the array passed to the constructor is stored as
     * given.
     */
    private final int[] protection;
    /**
     * Scales every entry of DURABILITY_TEMPLATE, so one number sets the durability of all four
     * pieces.
     */
    private final int durabilityMultiplier;
    private final int enchantability;
    private final float toughness;
    /**
     * Only REAPER_BONE, ARGUS_SCALE and YALE_HIDE pass a nonzero value (0.1F).
     */
    private final float knockbackResistance;
    private final SoundEvent equipSound;
    /**
     * The lambda runs only when m_6230_ calls get(), so the ModItems entries are read at that
     * point and not while the enum constants are being constructed.
     */
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(
            String name,
            int[] protection,
            int durabilityMultiplier,
            int enchantability,
            float toughness,
            float knockbackResistance,
            SoundEvent equipSound,
            Supplier<Ingredient> repairIngredient
    ) {
        // The namespace prefix is added here, so constants pass only the bare path.
        this.name = "lycaniteskin:" + name;
        this.protection = protection;
        this.durabilityMultiplier = durabilityMultiplier;
        this.enchantability = enchantability;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.equipSound = equipSound;
        this.repairIngredient = repairIngredient;
    }

    @Override public int m_266425_(ArmorItem.Type type) {
        // The slot index picks a template entry that is then multiplied. For WARG_PELT, the
        // chestplate uses index 2, giving 16 * 15 = 240, and the boots use index 0, giving 13 * 15
        // = 195.
        return DURABILITY_TEMPLATE[type.m_266308_().m_20749_()] * durabilityMultiplier;
    }

    @Override public int m_7366_(ArmorItem.Type type) {
        // Reads the constant's own array at the same slot index. For WARG_PELT, the leggings use
        // index 1 and return 4.
        return protection[type.m_266308_().m_20749_()];
    }

    @Override public int m_6646_() { return enchantability; }
    @Override public SoundEvent m_7344_() { return equipSound; }
    /**
     * Calls the supplier on every invocation, so the ingredient is built on demand rather than
     * cached in the enum.
     */
    @Override public Ingredient m_6230_() { return repairIngredient.get(); }
    @Override public String m_6082_() { return name; }
    @Override public float m_6651_() { return toughness; }
    @Override public float m_6649_() { return knockbackResistance; }
}
