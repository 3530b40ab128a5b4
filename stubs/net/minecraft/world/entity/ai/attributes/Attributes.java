// Stand-in for Minecraft's Attributes: the four the mod names, each with its base value.
package net.minecraft.world.entity.ai.attributes;

import java.util.List;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(20.0D);
    public static final Attribute f_22278_ = new Attribute(0.0D);
    public static final Attribute f_22279_ = new Attribute(0.1D);
    public static final Attribute f_22281_ = new Attribute(1.0D);

    /** Every living entity has an instance of each of these. */
    public static final List<Attribute> ALL = List.of(f_22276_, f_22278_, f_22279_, f_22281_);
}
