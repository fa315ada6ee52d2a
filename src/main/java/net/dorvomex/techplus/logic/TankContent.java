/*
 * Models one material's share of a tank as a matter state, a temperature in millikelvin and a
 * volume in microbuckets. Static helpers treat a Map from TankMaterial to TankContent as a whole
 * tank: adding merges volumes per material, and drain splits volume off in map order. NBTFromMap
 * and mapFromNBT convert such a map using TankMaterial's name registries. Maps and their values
 * are changed in place, and stored objects are the ones passed in, so one TankContent can end up
 * in two maps.
 */
package net.dorvomex.techplus.logic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class TankContent {
  public static enum MatterState { SOLID, LIQUID, GAS }

  /**
   * Defaults are liquid, 20 degrees (293150 millikelvin) and no volume.
   */
  public MatterState state = MatterState.LIQUID;
  public long millikelvin = tempTomillikelvin(20);
  public long microbuckets = 0;

  public TankContent() {}
  public TankContent (MatterState state, long millikelvin, long microbuckets) {
    this.state = state;
    this.millikelvin = millikelvin;
    this.microbuckets = microbuckets;
  }
  public TankContent (long millikelvin, long microbuckets) {
    this.millikelvin = millikelvin;
    this.microbuckets = microbuckets;
  }
  public TankContent(long microbuckets) {
    this.microbuckets = microbuckets;
  }

  public static long tempTomillikelvin(int degrees) {
    // Int arithmetic: 20 degrees gives 293150.
    return degrees * 1000 + 273150;
  }

  /**
   * The multiply is done in long, so 3 buckets give 3000000 without int overflow.
   */
  public static long bucketsToMicrobuckets(int buckets) {
    return buckets * 1000000L;
  }

  public static long millikelvinToTemp(long mk) {
    // Rounds to the nearest degree for non-negative results: 293649 gives 20 and 293650 gives 21.
    // Below zero, integer division truncates toward zero.
    return (mk - 273150 + 500) / 1000;
  }

  /**
   * When the material is present, only the volume is added; the existing temperature and state
   * stay as they were. When absent, the given object itself is stored.
   */
  public static void addContentToTank(Map<TankMaterial, TankContent> tank, TankMaterial material, TankContent content) {
    TankContent existing = tank.get(material);
    if (existing != null) { // existing
      existing.microbuckets += content.microbuckets;
      tank.put(material, existing);
    } else {
      tank.put(material, content);
    }
  }

  /**
   * Merge a set of content with a tank's content.
   * @param tank The tank to insert the content into
   * @param mixedContent The other content to put into the tank, without mixing.
   */
  public static void addContentToTank(Map<TankMaterial, TankContent> tank, Map<TankMaterial, TankContent> mixedContent) {
    for (TankMaterial material : mixedContent.keySet()) {
      TankContent.addContentToTank(tank, material, mixedContent.get(material));
    }
  }

  public static long getTankAmount(Map<TankMaterial, TankContent> tank) {
    long content = 0;
    for (TankContent segment : tank.values()) {
      content += segment.microbuckets;
    }
    return content;
  }

  /**
   * Takes up to microbuckets in the map's iteration order. Entries that fit whole move to the
   * output as the same object and leave the tank; the first one that doesn't fit is split, and the
   * tank keeps the rest. Example: tank A:300, B:500 drained by 400 gives output A:300, B:100 and
   * leaves B:400. Asking for more than the tank holds empties it.
   */
  public static Map<TankMaterial, TankContent> drain(Map<TankMaterial, TankContent> tank, long microbuckets) {
    Map<TankMaterial, TankContent> output = new HashMap<>();
    // iterate over a copy, since fully drained entries are removed from the tank
    for (TankMaterial input : new ArrayList<>(tank.keySet())) {
      TankContent content = tank.get(input);
      if (content.microbuckets <= microbuckets) {
        output.put(input, content);
        tank.remove(input);
        microbuckets -= content.microbuckets;
      } else {
        TankContent split = new TankContent(content.state, content.millikelvin, microbuckets);
        content.microbuckets -= microbuckets;
        microbuckets = 0;
        output.put(input, split);
      }
      if (microbuckets == 0) { break; }
    }
    return output;
  }

  /**
   * Each entry becomes a sub-compound keyed by the material's registered name, holding mk, ub and
   * s, the state's ordinal as a byte.
   */
  public static NBTTagCompound NBTFromMap(Map<TankMaterial, TankContent> content) {
    NBTTagCompound tag = new NBTTagCompound();
    for (TankMaterial material : content.keySet()) {
      String key = TankMaterial.nbt_save_map.get(material);
      NBTTagCompound subset = new NBTTagCompound();
      TankContent tank = content.get(material);
      subset.func_74772_a("mk", tank.millikelvin);
      subset.func_74772_a("ub", tank.microbuckets);
      subset.func_74774_a("s", (byte) tank.state.ordinal());
      tag.func_74782_a(key, subset);
    }
    return tag;
  }

  /**
   * A key missing from nbt_load_map becomes a null material, so materials must be constructed
   * before loading. The state is restored by ordinal, so the order of MatterState is part of the
   * saved format.
   */
  public static Map<TankMaterial, TankContent> mapFromNBT(NBTTagCompound compound) {
    Map<TankMaterial, TankContent> map = new HashMap<>();
    for (String key : compound.func_150296_c()) {
      TankMaterial material = TankMaterial.nbt_load_map.get(key);
      TankContent content = new TankContent();
      NBTTagCompound subset = compound.func_74775_l(key);
      content.millikelvin = subset.func_74763_f("mk");
      content.microbuckets = subset.func_74763_f("ub");
      content.state = MatterState.values()[subset.func_74771_c("s")];
      map.put(material, content);
    }
    return map;
  }
 }
