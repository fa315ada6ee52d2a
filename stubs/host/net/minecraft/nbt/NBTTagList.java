// Stand-in for net.minecraft.nbt.NBTTagList (Minecraft 1.12.2 / Forge / JEI), plain, so the mod runs here.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Tags of one type, in order; the type is that of the first tag added. */
public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tagList) {
            copy.func_74742_a(tag.func_74737_b());
        }
        return copy;
    }

    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) {
            tagType = tag.func_74732_a();
        }
        tagList.add(tag);
    }

    /** The compound at index i, or a new empty one when there is none. */
    public NBTTagCompound func_150305_b(int i) {
        return i >= 0 && i < tagList.size() && tagList.get(i) instanceof NBTTagCompound ? (NBTTagCompound) tagList.get(i) : new NBTTagCompound();
    }

    /** The double at index i, or 0 when there is none. */
    public double func_150309_d(int i) {
        return i >= 0 && i < tagList.size() && tagList.get(i) instanceof NBTTagDouble ? ((NBTTagDouble) tagList.get(i)).func_150286_g() : 0.0D;
    }

    /** The float at index i, or 0 when there is none. */
    public float func_150308_e(int i) {
        return i >= 0 && i < tagList.size() && tagList.get(i) instanceof NBTTagFloat ? ((NBTTagFloat) tagList.get(i)).func_150288_h() : 0.0F;
    }

    public boolean func_82582_d() {
        return tagList.isEmpty();
    }

    public int func_74745_c() {
        return tagList.size();
    }

    public int func_150303_d() {
        return tagType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagList && tagList.equals(((NBTTagList) other).tagList);
    }

    @Override
    public int hashCode() {
        return tagList.hashCode();
    }

    @Override
    public String toString() {
        return tagList.toString();
    }
}
