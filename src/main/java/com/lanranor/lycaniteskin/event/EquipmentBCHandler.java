/*
 * Gives the newly equipped lycanitesmobs:equipment stack a Better Combat attack profile written
 * into its tag. The handler runs a chain of early-return guards, then hands the stack's tag to
 * detectSlotCategory. That method has collectCategories walk the whole tag tree, gathering the
 * category of every recognised part id, and then picks the first category listed in SLOT_PRIORITY.
 * The JSON that SLOT_ATTRS holds for that category is stored under the weapon_attributes key. The
 * lookup tables are unmodifiable static collections, so no mutable state is kept between events.
 */
package com.lanranor.lycaniteskin.event;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adds Better Combat weapon_attributes to Lycanite Equipment items whenever they are
 * equipped on the server side.
 *
 * The attack style is chosen from the parts found in the equipment's NBT tree.
 */
@Mod.EventBusSubscriber(modid = "lycaniteskin")
public class EquipmentBCHandler {

    /**
     * Only the debug message written after a successful injection goes to this logger.
     */
    private static final Logger LOGGER = LogManager.getLogger("lycaniteskin");
    /**
     * The same key is used to write the JSON, to detect an earlier injection and to remove a stale
     * value.
     */
    private static final String BC_NBT_KEY = "weapon_attributes";
    /**
     * The equality check is called on this constant, so a null registry key simply fails the match
     * and the handler returns.
     */
    private static final ResourceLocation EQUIPMENT_ID =
            new ResourceLocation("lycanitesmobs", "equipment");

    // Earlier entries win when parts of several categories are present.
    private static final List<String> SLOT_PRIORITY = List.of(
            "pike", "axe", "blade", "base", "head", "pommel", "jewel"
    );

    // Maps Lycanites part IDs → BC slot category.
    private static final Map<String, String> PART_SLOT = Map.ofEntries(
            // ── Axe ──────────────────────────────────────────────────────────
            Map.entry("clinkscythe",     "axe"),
            Map.entry("epionwing",       "axe"),
            Map.entry("geonachfist",     "axe"),
            Map.entry("reaperclaw",      "axe"),
            Map.entry("remobrawing",     "axe"),
            Map.entry("serpixmandible",  "axe"),
            Map.entry("vapulacrystal",   "axe"),

            // ── Blade ────────────────────────────────────────────────────────
            Map.entry("cinderblade",     "blade"),
            Map.entry("frostweaverleg",  "blade"),
            Map.entry("grueclaw",        "blade"),
            Map.entry("ironpaxel",       "blade"),
            Map.entry("raidrablade",     "blade"),
            Map.entry("woodenpaxel",     "blade"),

            // ── Base ─────────────────────────────────────────────────────────
            Map.entry("argustail",        "base"),
            Map.entry("belphegorarm",     "base"),
            Map.entry("eechetikarm",      "base"),
            Map.entry("entarm",           "base"),
            Map.entry("ironrod",          "base"),
            Map.entry("spectretendril",   "base"),
            Map.entry("sprigganroot",     "base"),
            Map.entry("sylphwing",        "base"),
            Map.entry("wendigoantler",    "base"),
            Map.entry("woodenrod",        "base"),
            Map.entry("xaphanspine",      "base"),

            // ── Head ─────────────────────────────────────────────────────────
            Map.entry("apollyonclaw",    "head"),
            Map.entry("astarothclaw",    "head"),
            Map.entry("bansheeeye",      "head"),
            Map.entry("behemophethand",  "head"),
            Map.entry("darklingskull",   "head"),
            Map.entry("goldscepterhead", "head"),
            Map.entry("ironaxehead",     "head"),
            Map.entry("ironguard",       "head"),
            Map.entry("ironpikejoint",   "head"),
            Map.entry("uvaraptorskull",  "head"),
            Map.entry("ventoraptorskull","head"),
            Map.entry("wargskull",       "head"),
            Map.entry("wildkinarm",      "head"),
            Map.entry("woodenguard",     "head"),
            Map.entry("wraithskull",     "head"),

            // ── Jewel ────────────────────────────────────────────────────────
            Map.entry("afritlung",       "jewel"),
            Map.entry("arixbrain",       "jewel"),
            Map.entry("cherufecore",     "jewel"),
            Map.entry("conbabutt",       "jewel"),
            Map.entry("eyewigeye",       "jewel"),
            Map.entry("gammasphere",     "jewel"),
            Map.entry("malwratheye",     "jewel"),
            Map.entry("naxiriseye",      "jewel"),
            Map.entry("sprigganheart",   "jewel"),
            Map.entry("stryderheart",    "jewel"),

            // ── Pike ─────────────────────────────────────────────────────────
            Map.entry("bruchaquill",     "pike"),
            Map.entry("erepededrill",    "pike"),
            Map.entry("ettinclub",       "pike"),
            Map.entry("geonachspear",    "pike"),
            Map.entry("reiverhorns",     "pike"),

            // ── Pommel ───────────────────────────────────────────────────────
            Map.entry("ioraystinger",  "pommel"),
            Map.entry("lacedonhead",   "pommel"),
            Map.entry("sutiramustinger","pommel"),
            Map.entry("vespidstinger", "pommel"),
            Map.entry("zephyrcloud",   "pommel")
    );

    // BC attribute JSON string per slot category.
    private static final Map<String, String> SLOT_ATTRS = Map.of(
        "pike",  "{\"attributes\":{\"attack_range\":3.5,\"two_handed\":true,\"category\":\"spear\",\"attacks\":[{\"hitbox\":\"FORWARD_BOX\",\"damage_multiplier\":1.0,\"angle\":0,\"upswing\":0.3,\"animation\":\"bettercombat:two_handed_stab_left\",\"swing_sound\":{\"id\":\"bettercombat:sword_slash\"}},{\"hitbox\":\"FORWARD_BOX\",\"damage_multiplier\":1.0,\"angle\":0,\"upswing\":0.3,\"animation\":\"bettercombat:two_handed_stab_right\",\"swing_sound\":{\"id\":\"bettercombat:sword_slash\"}}]}}",
        "axe",   "{\"attributes\":{\"attack_range\":2.5,\"category\":\"axe\",\"attacks\":[{\"hitbox\":\"HORIZONTAL_PLANE\",\"angle\":90,\"upswing\":0.5,\"animation\":\"bettercombat:one_handed_slash_horizontal_right\",\"swing_sound\":{\"id\":\"bettercombat:axe_slash\"}},{\"hitbox\":\"HORIZONTAL_PLANE\",\"angle\":90,\"upswing\":0.5,\"animation\":\"bettercombat:one_handed_slash_horizontal_left\",\"swing_sound\":{\"id\":\"bettercombat:axe_slash\"}}]}}",
        "blade", "{\"attributes\":{\"attack_range\":2.5,\"category\":\"sword\",\"attacks\":[{\"hitbox\":\"HORIZONTAL_PLANE\",\"damage_multiplier\":1.0,\"angle\":120,\"upswing\":0.5,\"animation\":\"bettercombat:one_handed_slash_horizontal_right\",\"swing_sound\":{\"id\":\"bettercombat:sword_slash\"}},{\"hitbox\":\"HORIZONTAL_PLANE\",\"damage_multiplier\":1.0,\"angle\":120,\"upswing\":0.5,\"animation\":\"bettercombat:one_handed_slash_horizontal_left\",\"swing_sound\":{\"id\":\"bettercombat:sword_slash\"}},{\"hitbox\":\"FORWARD_BOX\",\"damage_multiplier\":1.0,\"angle\":0,\"upswing\":0.5,\"animation\":\"bettercombat:one_handed_stab\",\"swing_sound\":{\"id\":\"bettercombat:sword_slash\",\"pitch\":1.2}}]}}",
        "base",  "{\"attributes\":{\"attack_range\":3.0,\"two_handed\":true,\"category\":\"staff\",\"attacks\":[{\"hitbox\":\"HORIZONTAL_PLANE\",\"damage_multiplier\":1.0,\"angle\":180,\"upswing\":0.4,\"animation\":\"bettercombat:two_handed_slash_horizontal_right\",\"swing_sound\":{\"id\":\"bettercombat:sword_slash\"}},{\"hitbox\":\"HORIZONTAL_PLANE\",\"damage_multiplier\":1.0,\"angle\":180,\"upswing\":0.4,\"animation\":\"bettercombat:two_handed_slash_horizontal_left\",\"swing_sound\":{\"id\":\"bettercombat:sword_slash\"}}]}}",
        "head",  "{\"attributes\":{\"attack_range\":2.5,\"category\":\"hammer\",\"attacks\":[{\"hitbox\":\"HORIZONTAL_PLANE\",\"damage_multiplier\":1.0,\"angle\":90,\"upswing\":0.6,\"animation\":\"bettercombat:one_handed_slam\",\"swing_sound\":{\"id\":\"bettercombat:axe_slash\"}}]}}",
        "pommel","{\"attributes\":{\"attack_range\":2.0,\"category\":\"dagger\",\"attacks\":[{\"hitbox\":\"HORIZONTAL_PLANE\",\"damage_multiplier\":0.9,\"angle\":150,\"upswing\":0.4,\"animation\":\"bettercombat:one_handed_slash_horizontal_right\",\"swing_sound\":{\"id\":\"bettercombat:dagger_slash\"}},{\"hitbox\":\"HORIZONTAL_PLANE\",\"damage_multiplier\":0.9,\"angle\":150,\"upswing\":0.4,\"animation\":\"bettercombat:one_handed_slash_horizontal_left\",\"swing_sound\":{\"id\":\"bettercombat:dagger_slash\"}}]}}",
        "jewel", "{\"attributes\":{\"attack_range\":2.5,\"category\":\"wand\",\"attacks\":[{\"hitbox\":\"FORWARD_BOX\",\"damage_multiplier\":1.0,\"angle\":0,\"upswing\":0.5,\"animation\":\"bettercombat:one_handed_stab\",\"swing_sound\":{\"id\":\"bettercombat:sword_slash\"}}]}}"
    );

    /**
     * Every guard returns without touching the stack, except that a stale non-JSON value is
     * removed before detection runs. The key is written only once an item id, a category and its
     * JSON have all been found.
     */
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // This guard looks only at the entity's level, so a rejected event never reads the item or
        // its tag.
        if (event.getEntity().m_9236_().m_5776_()) return;

        // Only the incoming stack is examined; the outgoing one is ignored, so unequipping never
        // strips an injected value.
        ItemStack stack = event.getTo();
        if (stack.m_41619_()) return;

        // Only act on Lycanite Equipment (lycanitesmobs:equipment)
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (!EQUIPMENT_ID.equals(itemId)) return;

        // Detection and injection both work on this one tag, so the part search reads the same
        // tree the key is later written to.
        CompoundTag tag = stack.m_41784_();
        // Skip if already patched with full JSON.
        // Non-JSON values are removed and re-injected.
        if (tag.m_128441_(BC_NBT_KEY)) {
            String existing = tag.m_128461_(BC_NBT_KEY);
            // This is only a prefix test. Any value starting with {"attributes" counts as done,
            // whatever its category. A stack patched as blade stays blade even if PART_SLOT is
            // later changed.
            if (existing.startsWith("{\"attributes\"")) return;
            // The removal happens before detection. If no known part is then found, the stack ends
            // up with neither the old value nor a new one.
            tag.m_128473_(BC_NBT_KEY);
        }

        String slotCategory = detectSlotCategory(tag);
        // Null means no id anywhere in the tree matched a PART_SLOT entry.
        if (slotCategory == null) return;

        String attrsJson = SLOT_ATTRS.get(slotCategory);
        // A category that appears in PART_SLOT also needs an entry in SLOT_ATTRS, or the stack is
        // left without the key.
        if (attrsJson == null) return;

        // The JSON is stored as a plain string, which is the form the prefix test above reads
        // back.
        tag.m_128359_(BC_NBT_KEY, attrsJson);
        LOGGER.debug("[LycanitesKin] Injected BC '{}' animation into crafted equipment.", slotCategory);
    }

    /**
     * Walks the Lycanite equipment NBT tree and returns the BC slot category of the
     * highest-priority known part found, or {@code null} if no known part is present.
     */
    private static String detectSlotCategory(CompoundTag equipmentTag) {
        // A set is used, so duplicate parts collapse and the order of the tree does not matter;
        // only SLOT_PRIORITY decides. Example: ids vespidstinger and cinderblade give {pommel,
        // blade}. The scan checks pike, then axe, then blade and returns blade.
        Set<String> found = new HashSet<>();
        collectCategories(equipmentTag, found);
        for (String category : SLOT_PRIORITY) {
            if (found.contains(category)) return category;
        }
        return null;
    }

    /**
     * Recursion depth follows the tag's nesting. The root compound's own id is checked as well as
     * every descendant's.
     */
    private static void collectCategories(CompoundTag compound, Set<String> found) {
        // For compounds with an "id" key, strip the namespace and check whether we recognise it.
        if (compound.m_128441_("id")) {
            // replace removes every occurrence of the prefix, not only a leading one. Example:
            // "lycanitesmobs:cinderblade" becomes "cinderblade", which maps to blade. An id with
            // another namespace keeps its prefix and so never matches.
            String partName = compound.m_128461_("id").replace("lycanitesmobs:", "");
            // Unknown part names yield null and add nothing.
            String category = PART_SLOT.get(partName);
            if (category != null) found.add(category);
        }
        for (String key : compound.m_128431_()) {
            Tag sub = compound.m_128423_(key);
            // A missing or non-container value fails both instanceof tests and is skipped.
            if (sub instanceof CompoundTag child) {
                collectCategories(child, found);
            } else if (sub instanceof ListTag list) {
                // Only compounds that sit directly inside a list are visited. A list nested inside
                // a list is not searched.
                for (Tag entry : list) {
                    if (entry instanceof CompoundTag ct) collectCategories(ct, found);
                }
            }
        }
    }
}
