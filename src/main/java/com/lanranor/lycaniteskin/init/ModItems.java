/*
 * Declares each item of the lycaniteskin namespace as a static RegistryObject handle backed by one
 * shared DeferredRegister, so nothing is built when the class loads: each register call only
 * records a name and a supplier. The suppliers run later, when Forge fires the item registry event
 * for a DeferredRegister that has been attached to the mod event bus. Only then do the plain
 * material items, the ArmorItem pieces tied to ModArmorMaterials entries, the SummoningScroll
 * instances and the custom item classes come into existence. Other code reaches an item through
 * its field's get(), which yields a value only after that registration has run. Every other field
 * queues its entry on the one ITEMS register, so their initializers depend on ITEMS being assigned
 * first.
 */
package com.lanranor.lycaniteskin.init;

import com.lanranor.lycaniteskin.item.CorruptedBloodSummoningStaff;
import com.lanranor.lycaniteskin.item.CorruptedSavageSummoningStaff;
import com.lanranor.lycaniteskin.item.CorruptedStableSummoningStaff;
import com.lanranor.lycaniteskin.item.CorruptedSturdySummoningStaff;
import com.lanranor.lycaniteskin.item.CorruptedSummoningStaff;
import com.lanranor.lycaniteskin.item.NetheriteSoulgazer;
import com.lanranor.lycaniteskin.item.SummoningScroll;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, and loading the class runs every field initializer top to bottom,
 * queuing each entry on ITEMS in the order written. Java initializes static fields in textual
 * order, so ITEMS has to stay the first field: a register call moved above it would run against a
 * null ITEMS and fail class initialization with a NullPointerException. Touching any field
 * triggers that whole queuing pass, and it has to happen before the registry event fires, because
 * DeferredRegister rejects new entries once that event has run.
 */
public class ModItems {

	// Item Registry
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lycaniteskin");
	
	// Material Items
	
	public static final RegistryObject<Item> WARG_PELT = ITEMS.register("warg_pelt",
			() -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * Same shape as WARG_PELT above: a plain Item with no behavior of its own, configured only by
	 * the 64 passed to m_41487_ on a fresh Item.Properties. The full registry id is the namespace
	 * joined to this name, here lycaniteskin:vespid_chitin. Names must be lowercase
	 * ResourceLocation paths and unique within ITEMS, since a repeated name is rejected at
	 * registration.
	 */
	public static final RegistryObject<Item> VESPID_CHITIN = ITEMS.register("vespid_chitin",
			() -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * Each supplier builds its own Item.Properties instead of sharing one instance, so settings
	 * made for one item do not carry over to another.
	 */
	public static final RegistryObject<Item> MAKA_HIDE = ITEMS.register("maka_hide",
			() -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * The string, not the Java field name, is the id the game stores and looks up. Renaming the
	 * field is harmless, but changing the string means stacks saved under the old id no longer map
	 * to this item.
	 */
	public static final RegistryObject<Item> ROC_FEATHER = ITEMS.register("roc_feather",
			() -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * The material is declared apart from its armor set further down. The link to
	 * ModArmorMaterials.REAPER_BONE exists only through matching names, with no reference between
	 * the two fields.
	 */
	public static final RegistryObject<Item> REAPER_BONE = ITEMS.register("reaper_bone",
			() -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * The lambda body runs only when the supplier is invoked during registration, so no Item
	 * object exists when this field is assigned, and get() has nothing to return before then.
	 */
	public static final RegistryObject<Item> FROSTWEAVER_SILK = ITEMS.register("frostweaver_silk",
			() -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * Last of the materials grouped at the top. Materials added later, from JOUSTE_SHELL onward,
	 * sit next to their own armor sets instead, which changes only the order the entries are
	 * queued.
	 */
	public static final RegistryObject<Item> REMOBRA_SCALE = ITEMS.register("remobra_scale",
			() -> new Item(new Item.Properties().m_41487_(64)));

	// Warg Pelt Armors
	public static final RegistryObject<ArmorItem> WARG_PELT_HELMET = ITEMS.register("warg_pelt_helmet", () -> new ArmorItem(ModArmorMaterials.WARG_PELT, ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * Each armor piece passes its material, its ArmorItem.Type and an empty Item.Properties. The
	 * Type decides which equipment slot the piece fits, so the four entries of a set differ only
	 * in name and Type. Because ModArmorMaterials is referenced inside the lambda, that class is
	 * not needed until the supplier runs.
	 */
	public static final RegistryObject<ArmorItem> WARG_PELT_CHESTPLATE = ITEMS.register("warg_pelt_chestplate", () -> new ArmorItem(ModArmorMaterials.WARG_PELT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	/**
	 * Names follow the material_piece pattern, so the four pieces of a set share one prefix.
	 * Minecraft looks up item models and textures by registry id, so resource files must use these
	 * exact strings.
	 */
	public static final RegistryObject<ArmorItem> WARG_PELT_LEGGINGS = ITEMS.register("warg_pelt_leggings", () -> new ArmorItem(ModArmorMaterials.WARG_PELT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * The field type is RegistryObject<ArmorItem> rather than RegistryObject<Item>, so callers get
	 * an ArmorItem from get() without casting.
	 */
	public static final RegistryObject<ArmorItem> WARG_PELT_BOOTS = ITEMS.register("warg_pelt_boots", () -> new ArmorItem(ModArmorMaterials.WARG_PELT, ArmorItem.Type.BOOTS, new Item.Properties()));

	// Vespid Chitin Armors
	public static final RegistryObject<ArmorItem> VESPID_CHITIN_HELMET = ITEMS.register("vespid_chitin_helmet", () -> new ArmorItem(ModArmorMaterials.VESPID_CHITIN, ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * The material constant must match the set named in the string, and the compiler cannot tell
	 * if they differ. A line copied from another set with only its name edited would still compile
	 * and register with the other set's material.
	 */
	public static final RegistryObject<ArmorItem> VESPID_CHITIN_CHESTPLATE = ITEMS.register("vespid_chitin_chestplate", () -> new ArmorItem(ModArmorMaterials.VESPID_CHITIN, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> VESPID_CHITIN_LEGGINGS = ITEMS.register("vespid_chitin_leggings", () -> new ArmorItem(ModArmorMaterials.VESPID_CHITIN, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> VESPID_CHITIN_BOOTS = ITEMS.register("vespid_chitin_boots", () -> new ArmorItem(ModArmorMaterials.VESPID_CHITIN, ArmorItem.Type.BOOTS, new Item.Properties()));

	// Maka Hide Armors
	public static final RegistryObject<ArmorItem> MAKA_HIDE_HELMET = ITEMS.register("maka_hide_helmet", () -> new ArmorItem(ModArmorMaterials.MAKA_HIDE, ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * An empty Item.Properties adds nothing beyond what ArmorItem takes from its material and
	 * Type, such as durability. This differs from the plain material items, which pass 64 to
	 * m_41487_.
	 */
	public static final RegistryObject<ArmorItem> MAKA_HIDE_CHESTPLATE = ITEMS.register("maka_hide_chestplate", () -> new ArmorItem(ModArmorMaterials.MAKA_HIDE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> MAKA_HIDE_LEGGINGS = ITEMS.register("maka_hide_leggings", () -> new ArmorItem(ModArmorMaterials.MAKA_HIDE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> MAKA_HIDE_BOOTS = ITEMS.register("maka_hide_boots", () -> new ArmorItem(ModArmorMaterials.MAKA_HIDE, ArmorItem.Type.BOOTS, new Item.Properties()));

	// Roc Feather Armors
	public static final RegistryObject<ArmorItem> ROC_FEATHER_HELMET = ITEMS.register("roc_feather_helmet", () -> new ArmorItem(ModArmorMaterials.ROC_FEATHER, ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * Adding a new set takes a ModArmorMaterials constant first, then four lines like these, each
	 * changing both the string and the Type.
	 */
	public static final RegistryObject<ArmorItem> ROC_FEATHER_CHESTPLATE = ITEMS.register("roc_feather_chestplate", () -> new ArmorItem(ModArmorMaterials.ROC_FEATHER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> ROC_FEATHER_LEGGINGS = ITEMS.register("roc_feather_leggings", () -> new ArmorItem(ModArmorMaterials.ROC_FEATHER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> ROC_FEATHER_BOOTS = ITEMS.register("roc_feather_boots", () -> new ArmorItem(ModArmorMaterials.ROC_FEATHER, ArmorItem.Type.BOOTS, new Item.Properties()));

	// Reaper Bone Armors
	public static final RegistryObject<ArmorItem> REAPER_BONE_HELMET = ITEMS.register("reaper_bone_helmet", () -> new ArmorItem(ModArmorMaterials.REAPER_BONE, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> REAPER_BONE_CHESTPLATE = ITEMS.register("reaper_bone_chestplate", () -> new ArmorItem(ModArmorMaterials.REAPER_BONE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> REAPER_BONE_LEGGINGS = ITEMS.register("reaper_bone_leggings", () -> new ArmorItem(ModArmorMaterials.REAPER_BONE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> REAPER_BONE_BOOTS = ITEMS.register("reaper_bone_boots", () -> new ArmorItem(ModArmorMaterials.REAPER_BONE, ArmorItem.Type.BOOTS, new Item.Properties()));

	// Frostweaver Silk Armors
	public static final RegistryObject<ArmorItem> FROSTWEAVER_SILK_HELMET = ITEMS.register("frostweaver_silk_helmet", () -> new ArmorItem(ModArmorMaterials.FROSTWEAVER_SILK, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> FROSTWEAVER_SILK_CHESTPLATE = ITEMS.register("frostweaver_silk_chestplate", () -> new ArmorItem(ModArmorMaterials.FROSTWEAVER_SILK, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> FROSTWEAVER_SILK_LEGGINGS = ITEMS.register("frostweaver_silk_leggings", () -> new ArmorItem(ModArmorMaterials.FROSTWEAVER_SILK, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> FROSTWEAVER_SILK_BOOTS = ITEMS.register("frostweaver_silk_boots", () -> new ArmorItem(ModArmorMaterials.FROSTWEAVER_SILK, ArmorItem.Type.BOOTS, new Item.Properties()));

	// Remobra Scale Armors
	public static final RegistryObject<ArmorItem> REMOBRA_SCALE_HELMET = ITEMS.register("remobra_scale_helmet", () -> new ArmorItem(ModArmorMaterials.REMOBRA_SCALE, ArmorItem.Type.HELMET, new Item.Properties()));
	/**
	 * Last set whose material item is declared in the top block. From here on, each group
	 * registers its material item first and its four pieces right after.
	 */
	public static final RegistryObject<ArmorItem> REMOBRA_SCALE_CHESTPLATE = ITEMS.register("remobra_scale_chestplate", () -> new ArmorItem(ModArmorMaterials.REMOBRA_SCALE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> REMOBRA_SCALE_LEGGINGS = ITEMS.register("remobra_scale_leggings", () -> new ArmorItem(ModArmorMaterials.REMOBRA_SCALE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> REMOBRA_SCALE_BOOTS = ITEMS.register("remobra_scale_boots", () -> new ArmorItem(ModArmorMaterials.REMOBRA_SCALE, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Jouste Shell Items
	public static final RegistryObject<Item> JOUSTE_SHELL = ITEMS.register("jouste_shell", () -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * The material item on the line above and this set are queued back to back but never refer to
	 * each other. Each is built on its own when its supplier runs, so their order does not matter
	 * for construction.
	 */
	public static final RegistryObject<ArmorItem> JOUSTE_SHELL_HELMET = ITEMS.register("jouste_shell_helmet", () -> new ArmorItem(ModArmorMaterials.JOUSTE_SHELL, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> JOUSTE_SHELL_CHESTPLATE = ITEMS.register("jouste_shell_chestplate", () -> new ArmorItem(ModArmorMaterials.JOUSTE_SHELL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> JOUSTE_SHELL_LEGGINGS = ITEMS.register("jouste_shell_leggings", () -> new ArmorItem(ModArmorMaterials.JOUSTE_SHELL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> JOUSTE_SHELL_BOOTS = ITEMS.register("jouste_shell_boots", () -> new ArmorItem(ModArmorMaterials.JOUSTE_SHELL, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Krake Shell Items
	public static final RegistryObject<Item> KRAKE_SHELL = ITEMS.register("krake_shell", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<ArmorItem> KRAKE_SHELL_HELMET = ITEMS.register("krake_shell_helmet", () -> new ArmorItem(ModArmorMaterials.KRAKE_SHELL, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> KRAKE_SHELL_CHESTPLATE = ITEMS.register("krake_shell_chestplate", () -> new ArmorItem(ModArmorMaterials.KRAKE_SHELL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> KRAKE_SHELL_LEGGINGS = ITEMS.register("krake_shell_leggings", () -> new ArmorItem(ModArmorMaterials.KRAKE_SHELL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> KRAKE_SHELL_BOOTS = ITEMS.register("krake_shell_boots", () -> new ArmorItem(ModArmorMaterials.KRAKE_SHELL, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Spriggan Bark Items
	public static final RegistryObject<Item> SPRIGGAN_BARK = ITEMS.register("spriggan_bark", () -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * Follows the same four-piece pattern; only the SPRIGGAN_BARK material constant and the name
	 * prefix change between groups.
	 */
	public static final RegistryObject<ArmorItem> SPRIGGAN_BARK_HELMET = ITEMS.register("spriggan_bark_helmet", () -> new ArmorItem(ModArmorMaterials.SPRIGGAN_BARK, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> SPRIGGAN_BARK_CHESTPLATE = ITEMS.register("spriggan_bark_chestplate", () -> new ArmorItem(ModArmorMaterials.SPRIGGAN_BARK, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> SPRIGGAN_BARK_LEGGINGS = ITEMS.register("spriggan_bark_leggings", () -> new ArmorItem(ModArmorMaterials.SPRIGGAN_BARK, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> SPRIGGAN_BARK_BOOTS = ITEMS.register("spriggan_bark_boots", () -> new ArmorItem(ModArmorMaterials.SPRIGGAN_BARK, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Argus Scale Items
	public static final RegistryObject<Item> ARGUS_SCALE = ITEMS.register("argus_scale", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<ArmorItem> ARGUS_SCALE_HELMET = ITEMS.register("argus_scale_helmet", () -> new ArmorItem(ModArmorMaterials.ARGUS_SCALE, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> ARGUS_SCALE_CHESTPLATE = ITEMS.register("argus_scale_chestplate", () -> new ArmorItem(ModArmorMaterials.ARGUS_SCALE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> ARGUS_SCALE_LEGGINGS = ITEMS.register("argus_scale_leggings", () -> new ArmorItem(ModArmorMaterials.ARGUS_SCALE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> ARGUS_SCALE_BOOTS = ITEMS.register("argus_scale_boots", () -> new ArmorItem(ModArmorMaterials.ARGUS_SCALE, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Barghest Pelt Items
	public static final RegistryObject<Item> BARGHEST_PELT = ITEMS.register("barghest_pelt", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<ArmorItem> BARGHEST_PELT_HELMET = ITEMS.register("barghest_pelt_helmet", () -> new ArmorItem(ModArmorMaterials.BARGHEST_PELT, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> BARGHEST_PELT_CHESTPLATE = ITEMS.register("barghest_pelt_chestplate", () -> new ArmorItem(ModArmorMaterials.BARGHEST_PELT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> BARGHEST_PELT_LEGGINGS = ITEMS.register("barghest_pelt_leggings", () -> new ArmorItem(ModArmorMaterials.BARGHEST_PELT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> BARGHEST_PELT_BOOTS = ITEMS.register("barghest_pelt_boots", () -> new ArmorItem(ModArmorMaterials.BARGHEST_PELT, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Dawon Pelt Items
	public static final RegistryObject<Item> DAWON_PELT = ITEMS.register("dawon_pelt", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<ArmorItem> DAWON_PELT_HELMET = ITEMS.register("dawon_pelt_helmet", () -> new ArmorItem(ModArmorMaterials.DAWON_PELT, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> DAWON_PELT_CHESTPLATE = ITEMS.register("dawon_pelt_chestplate", () -> new ArmorItem(ModArmorMaterials.DAWON_PELT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> DAWON_PELT_LEGGINGS = ITEMS.register("dawon_pelt_leggings", () -> new ArmorItem(ModArmorMaterials.DAWON_PELT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> DAWON_PELT_BOOTS = ITEMS.register("dawon_pelt_boots", () -> new ArmorItem(ModArmorMaterials.DAWON_PELT, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Salamander Scale Items
	public static final RegistryObject<Item> SALAMANDER_SCALE = ITEMS.register("salamander_scale", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<ArmorItem> SALAMANDER_SCALE_HELMET = ITEMS.register("salamander_scale_helmet", () -> new ArmorItem(ModArmorMaterials.SALAMANDER_SCALE, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> SALAMANDER_SCALE_CHESTPLATE = ITEMS.register("salamander_scale_chestplate", () -> new ArmorItem(ModArmorMaterials.SALAMANDER_SCALE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> SALAMANDER_SCALE_LEGGINGS = ITEMS.register("salamander_scale_leggings", () -> new ArmorItem(ModArmorMaterials.SALAMANDER_SCALE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> SALAMANDER_SCALE_BOOTS = ITEMS.register("salamander_scale_boots", () -> new ArmorItem(ModArmorMaterials.SALAMANDER_SCALE, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Yale Hide Items
	public static final RegistryObject<Item> YALE_HIDE = ITEMS.register("yale_hide", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<ArmorItem> YALE_HIDE_HELMET = ITEMS.register("yale_hide_helmet", () -> new ArmorItem(ModArmorMaterials.YALE_HIDE, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> YALE_HIDE_CHESTPLATE = ITEMS.register("yale_hide_chestplate", () -> new ArmorItem(ModArmorMaterials.YALE_HIDE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> YALE_HIDE_LEGGINGS = ITEMS.register("yale_hide_leggings", () -> new ArmorItem(ModArmorMaterials.YALE_HIDE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> YALE_HIDE_BOOTS = ITEMS.register("yale_hide_boots", () -> new ArmorItem(ModArmorMaterials.YALE_HIDE, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Raiko Feather Items
	public static final RegistryObject<Item> RAIKO_FEATHER = ITEMS.register("raiko_feather", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<ArmorItem> RAIKO_FEATHER_HELMET = ITEMS.register("raiko_feather_helmet", () -> new ArmorItem(ModArmorMaterials.RAIKO_FEATHER, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> RAIKO_FEATHER_CHESTPLATE = ITEMS.register("raiko_feather_chestplate", () -> new ArmorItem(ModArmorMaterials.RAIKO_FEATHER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> RAIKO_FEATHER_LEGGINGS = ITEMS.register("raiko_feather_leggings", () -> new ArmorItem(ModArmorMaterials.RAIKO_FEATHER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> RAIKO_FEATHER_BOOTS = ITEMS.register("raiko_feather_boots", () -> new ArmorItem(ModArmorMaterials.RAIKO_FEATHER, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	// Ioray Membrane Items
	public static final RegistryObject<Item> IORAY_MEMBRANE = ITEMS.register("ioray_membrane", () -> new Item(new Item.Properties().m_41487_(64)));
	/**
	 * The Ioray group closes the armor entries; every entry after it uses a different item class.
	 */
	public static final RegistryObject<ArmorItem> IORAY_MEMBRANE_HELMET = ITEMS.register("ioray_membrane_helmet", () -> new ArmorItem(ModArmorMaterials.IORAY_MEMBRANE, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ArmorItem> IORAY_MEMBRANE_CHESTPLATE = ITEMS.register("ioray_membrane_chestplate", () -> new ArmorItem(ModArmorMaterials.IORAY_MEMBRANE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ArmorItem> IORAY_MEMBRANE_LEGGINGS = ITEMS.register("ioray_membrane_leggings", () -> new ArmorItem(ModArmorMaterials.IORAY_MEMBRANE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ArmorItem> IORAY_MEMBRANE_BOOTS = ITEMS.register("ioray_membrane_boots", () -> new ArmorItem(ModArmorMaterials.IORAY_MEMBRANE, ArmorItem.Type.BOOTS, new Item.Properties()));
	
	
	// The Summoning Scrolls
	public static final RegistryObject<SummoningScroll> SCROLL_WARG = ITEMS.register("scroll_warg",
			() -> new SummoningScroll("warg"));
	/**
	 * Each scroll passes a bare lowercase name to the SummoningScroll constructor, and its
	 * registry name is that same string with scroll_ in front, so scroll_maka pairs with maka. The
	 * two strings are kept in step by hand, so a typo in either one compiles and registers without
	 * error.
	 */
	public static final RegistryObject<SummoningScroll> SCROLL_MAKA = ITEMS.register("scroll_maka",
			() -> new SummoningScroll("maka"));
	/**
	 * Unlike the armor and material items, scrolls get no Item.Properties here. Whatever
	 * properties a scroll uses come from inside SummoningScroll, given only the string argument.
	 */
	public static final RegistryObject<SummoningScroll> SCROLL_BARGHEST = ITEMS.register("scroll_barghest",
			() -> new SummoningScroll("barghest"));
	/**
	 * The field keeps the type SummoningScroll, so get() returns the scroll class directly and its
	 * own methods are callable without a cast.
	 */
	public static final RegistryObject<SummoningScroll> SCROLL_DAWON = ITEMS.register("scroll_dawon",
			() -> new SummoningScroll("dawon"));
	/**
	 * Some scrolls, such as this one, name a creature that has no material or armor set in this
	 * class. Scrolls do not depend on the armor or material entries at all.
	 */
	public static final RegistryObject<SummoningScroll> SCROLL_CHUPACABRA = ITEMS.register("scroll_chupacabra",
			() -> new SummoningScroll("chupacabra"));
	public static final RegistryObject<SummoningScroll> SCROLL_UVARAPTOR = ITEMS.register("scroll_uvaraptor",
			() -> new SummoningScroll("uvaraptor"));
	public static final RegistryObject<SummoningScroll> SCROLL_VENTORAPTOR = ITEMS.register("scroll_ventoraptor",
			() -> new SummoningScroll("ventoraptor"));
	/**
	 * The constructor argument is a plain string, not a reference to a creature type. Nothing in
	 * this class checks the name against any list, so an unknown name is accepted here.
	 */
	public static final RegistryObject<SummoningScroll> SCROLL_ROC = ITEMS.register("scroll_roc",
			() -> new SummoningScroll("roc"));
	public static final RegistryObject<SummoningScroll> SCROLL_RAIKO = ITEMS.register("scroll_raiko",
			() -> new SummoningScroll("raiko"));
	public static final RegistryObject<SummoningScroll> SCROLL_BALAYANG = ITEMS.register("scroll_balayang",
			() -> new SummoningScroll("balayang"));
	public static final RegistryObject<SummoningScroll> SCROLL_BOBEKO = ITEMS.register("scroll_bobeko",
			() -> new SummoningScroll("bobeko"));
	public static final RegistryObject<SummoningScroll> SCROLL_MAUG = ITEMS.register("scroll_maug",
			() -> new SummoningScroll("maug"));
	public static final RegistryObject<SummoningScroll> SCROLL_WRAAMON = ITEMS.register("scroll_wraamon",
			() -> new SummoningScroll("wraamon"));
	public static final RegistryObject<SummoningScroll> SCROLL_JOUSTE = ITEMS.register("scroll_jouste",
			() -> new SummoningScroll("jouste"));
	public static final RegistryObject<SummoningScroll> SCROLL_VESPID = ITEMS.register("scroll_vespid",
			() -> new SummoningScroll("vespid"));
	public static final RegistryObject<SummoningScroll> SCROLL_BRUCHA = ITEMS.register("scroll_brucha",
			() -> new SummoningScroll("brucha"));
	/**
	 * Registration order among scrolls matches their order in the source; moving a line changes
	 * only where the entry is queued, not its id.
	 */
	public static final RegistryObject<SummoningScroll> SCROLL_EPION = ITEMS.register("scroll_epion",
			() -> new SummoningScroll("epion"));
	public static final RegistryObject<SummoningScroll> SCROLL_FERADON = ITEMS.register("scroll_feradon",
			() -> new SummoningScroll("feradon"));
	public static final RegistryObject<SummoningScroll> SCROLL_ARISAUR = ITEMS.register("scroll_arisaur",
			() -> new SummoningScroll("arisaur"));
	public static final RegistryObject<SummoningScroll> SCROLL_ASPID = ITEMS.register("scroll_aspid",
			() -> new SummoningScroll("aspid"));
	public static final RegistryObject<SummoningScroll> SCROLL_GEKEN = ITEMS.register("scroll_geken",
			() -> new SummoningScroll("geken"));
	public static final RegistryObject<SummoningScroll> SCROLL_KHALK = ITEMS.register("scroll_khalk",
			() -> new SummoningScroll("khalk"));
	public static final RegistryObject<SummoningScroll> SCROLL_THRESHER = ITEMS.register("scroll_thresher",
			() -> new SummoningScroll("thresher"));
	/**
	 * Frostweaver also has an armor set, but the scroll and the armor are separate registry
	 * entries with different ids, scroll_frostweaver versus frostweaver_silk_ and a piece name.
	 * Renaming one does not affect the other.
	 */
	public static final RegistryObject<SummoningScroll> SCROLL_FROSTWEAVER = ITEMS.register("scroll_frostweaver",
			() -> new SummoningScroll("frostweaver"));
	public static final RegistryObject<SummoningScroll> SCROLL_LYCOSA = ITEMS.register("scroll_lycosa",
			() -> new SummoningScroll("lycosa"));
	public static final RegistryObject<SummoningScroll> SCROLL_SUTIRAMU = ITEMS.register("scroll_sutiramu",
			() -> new SummoningScroll("sutiramu"));
	public static final RegistryObject<SummoningScroll> SCROLL_IORAY = ITEMS.register("scroll_ioray",
			() -> new SummoningScroll("ioray"));
	public static final RegistryObject<SummoningScroll> SCROLL_KRAKE = ITEMS.register("scroll_krake",
			() -> new SummoningScroll("krake"));
	public static final RegistryObject<SummoningScroll> SCROLL_ABAIA = ITEMS.register("scroll_abaia",
			() -> new SummoningScroll("abaia"));
	public static final RegistryObject<SummoningScroll> SCROLL_ABTU = ITEMS.register("scroll_abtu",
			() -> new SummoningScroll("abtu"));
	public static final RegistryObject<SummoningScroll> SCROLL_CEPHIGNIS = ITEMS.register("scroll_cephignis",
			() -> new SummoningScroll("cephignis"));
	public static final RegistryObject<SummoningScroll> SCROLL_HERMA = ITEMS.register("scroll_herma",
			() -> new SummoningScroll("herma"));
	public static final RegistryObject<SummoningScroll> SCROLL_ROA = ITEMS.register("scroll_roa",
			() -> new SummoningScroll("roa"));
	public static final RegistryObject<SummoningScroll> SCROLL_SILEX = ITEMS.register("scroll_silex",
			() -> new SummoningScroll("silex"));
	public static final RegistryObject<SummoningScroll> SCROLL_SKYLUS = ITEMS.register("scroll_skylus",
			() -> new SummoningScroll("skylus"));
	public static final RegistryObject<SummoningScroll> SCROLL_STRYDER = ITEMS.register("scroll_stryder",
			() -> new SummoningScroll("stryder"));
	/**
	 * Like frostweaver, salamander has both a scroll and a material with armor. Only the shared
	 * creature string ties them together, and nothing in this class uses that link.
	 */
	public static final RegistryObject<SummoningScroll> SCROLL_SALAMANDER = ITEMS.register("scroll_salamander",
			() -> new SummoningScroll("salamander"));
	public static final RegistryObject<SummoningScroll> SCROLL_AGLEBEMU = ITEMS.register("scroll_aglebemu",
			() -> new SummoningScroll("aglebemu"));
	public static final RegistryObject<SummoningScroll> SCROLL_NINGEN = ITEMS.register("scroll_ningen",
			() -> new SummoningScroll("ningen"));
	public static final RegistryObject<SummoningScroll> SCROLL_YALE = ITEMS.register("scroll_yale",
			() -> new SummoningScroll("yale"));
	public static final RegistryObject<SummoningScroll> SCROLL_WILDKIN = ITEMS.register("scroll_wildkin",
			() -> new SummoningScroll("wildkin"));
	public static final RegistryObject<SummoningScroll> SCROLL_SPRIGGAN = ITEMS.register("scroll_spriggan",
			() -> new SummoningScroll("spriggan"));
	public static final RegistryObject<SummoningScroll> SCROLL_ARGUS = ITEMS.register("scroll_argus",
			() -> new SummoningScroll("argus"));
	public static final RegistryObject<SummoningScroll> SCROLL_REMOBRA = ITEMS.register("scroll_remobra",
			() -> new SummoningScroll("remobra"));
	public static final RegistryObject<SummoningScroll> SCROLL_KOBOLD = ITEMS.register("scroll_kobold",
			() -> new SummoningScroll("kobold"));
	public static final RegistryObject<SummoningScroll> SCROLL_ETTIN = ITEMS.register("scroll_ettin",
			() -> new SummoningScroll("ettin"));
	public static final RegistryObject<SummoningScroll> SCROLL_TROLL = ITEMS.register("scroll_troll",
			() -> new SummoningScroll("troll"));
	public static final RegistryObject<SummoningScroll> SCROLL_CRUSK = ITEMS.register("scroll_crusk",
			() -> new SummoningScroll("crusk"));
	public static final RegistryObject<SummoningScroll> SCROLL_IKA = ITEMS.register("scroll_ika",
			() -> new SummoningScroll("ika"));
	public static final RegistryObject<SummoningScroll> SCROLL_SERPIX = ITEMS.register("scroll_serpix",
			() -> new SummoningScroll("serpix"));
	public static final RegistryObject<SummoningScroll> SCROLL_UMIBAS = ITEMS.register("scroll_umibas",
			() -> new SummoningScroll("umibas"));
	public static final RegistryObject<SummoningScroll> SCROLL_REAPER = ITEMS.register("scroll_reaper",
			() -> new SummoningScroll("reaper"));
	public static final RegistryObject<SummoningScroll> SCROLL_CRYPTKEEPER = ITEMS.register("scroll_cryptkeeper",
			() -> new SummoningScroll("cryptkeeper"));
	public static final RegistryObject<SummoningScroll> SCROLL_GEIST = ITEMS.register("scroll_geist",
			() -> new SummoningScroll("geist"));
	public static final RegistryObject<SummoningScroll> SCROLL_GHOUL = ITEMS.register("scroll_ghoul",
			() -> new SummoningScroll("ghoul"));
	/**
	 * Last scroll. Adding another takes one more register call with a new scroll_ name and its
	 * matching constructor string, placed anywhere after ITEMS.
	 */
	public static final RegistryObject<SummoningScroll> SCROLL_NECROVORE = ITEMS.register("scroll_necrovore",
			() -> new SummoningScroll("necrovore"));

	
	// Miscellaneous Items
	public static final RegistryObject<CorruptedSummoningStaff> CORRUPTED_SUMMONING_STAFF = ITEMS.register("corrupted_summoning_staff", CorruptedSummoningStaff::new);
	/**
	 * Method references such as CorruptedSturdySummoningStaff::new act as the supplier. The class
	 * therefore needs a no-argument constructor and must extend Item, which the compiler checks
	 * against register's Supplier<? extends Item> parameter. As with the lambdas above, the
	 * constructor runs only at registration.
	 */
	public static final RegistryObject<CorruptedSturdySummoningStaff> CORRUPTED_STURDY_SUMMONING_STAFF = ITEMS.register("corrupted_sturdy_summoning_staff", CorruptedSturdySummoningStaff::new);
	/**
	 * Each staff variant is its own class and its own entry. Within this class they share nothing
	 * beyond the ITEMS register, so changing one variant's class leaves the others' registration
	 * untouched.
	 */
	public static final RegistryObject<CorruptedStableSummoningStaff> CORRUPTED_STABLE_SUMMONING_STAFF = ITEMS.register("corrupted_stable_summoning_staff", CorruptedStableSummoningStaff::new);
	public static final RegistryObject<CorruptedSavageSummoningStaff> CORRUPTED_SAVAGE_SUMMONING_STAFF = ITEMS.register("corrupted_savage_summoning_staff", CorruptedSavageSummoningStaff::new);
	public static final RegistryObject<CorruptedBloodSummoningStaff> CORRUPTED_BLOOD_SUMMONING_STAFF = ITEMS.register("corrupted_blood_summoning_staff", CorruptedBloodSummoningStaff::new);
	/**
	 * Registered the same way as the staffs, through a no-argument constructor reference. The
	 * field's generic type keeps the concrete class, so get() needs no cast.
	 */
	public static final RegistryObject<NetheriteSoulgazer> NETHERITE_SOULGAZER = ITEMS.register("netherite_soulgazer", NetheriteSoulgazer::new);
	/**
	 * A plain Item like the material items, but it passes 16 rather than 64 to m_41487_. It is the
	 * only plain item here with a different value, and changing that number affects only this
	 * item.
	 */
	public static final RegistryObject<Item> TREAT_ELEMENTAL = ITEMS.register("treat_elemental",
			() -> new Item(new Item.Properties().m_41487_(16)));


}
