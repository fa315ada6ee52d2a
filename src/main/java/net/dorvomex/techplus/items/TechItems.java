/*
 * Static holder for the mod's item instances. Every field stays null until createItems runs, so it
 * must be called before any field is read.
 */
package net.dorvomex.techplus.items;

public class TechItems {
	public static ItemIngot item_ingot;
	public static ItemAlloy item_alloy;
	public static ItemResource item_resource;
	public static ItemRubberBoat item_boat_rubber;
	public static ItemRubberBoat item_boat_rubber_powered;
	public static ItemRubberBoat item_boat_rubber_chest;
	public static ItemQuarterstaff item_quarterstaff;
	public static ItemFellingSaw item_felling_saw;

	public static Sprites sprites;

	/**
	 * Each call builds new instances and replaces the old ones; the three boat fields are typed
	 * ItemRubberBoat but hold the simple, powered and chest subclasses.
	 */
	public static void createItems() {
		item_ingot = new ItemIngot();
		item_alloy = new ItemAlloy();
		item_resource = new ItemResource();
		item_boat_rubber = new ItemRubberBoatSimple();
		item_boat_rubber_powered = new ItemRubberBoatPowered();
		item_boat_rubber_chest = new ItemRubberBoatChest();
		item_quarterstaff = new ItemQuarterstaff();
		item_felling_saw = new ItemFellingSaw();
		sprites = new Sprites();
	}
}
