package net.dorvomex.techplus.blocks;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Spreads rapids from a parent by rewriting neighbours on scheduled ticks, and reschedules itself
 * until nothing changes.
 */
public class BlockRapidsActive extends BlockRapids {
    public static final String NAME = "rapids_active";

    public BlockRapidsActive() {
        super(NAME);
    }

    public int func_149738_a(World worldIn) {
        return 5;
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // Every placement and neighbour change schedules a tick, which is what drives the
        // spreading.
        worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
        worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        System.err.println("Updating " + pos);
        EnumFacing sourceDirection = state.func_177229_b(FACING);
        IBlockState parent = worldIn.func_180495_p( pos.func_177972_a(sourceDirection) );
        int level = state.func_177229_b(LEVEL);
        // Branching budget, which shrinks with depth: level 1 allows 2 children, level 2 allows 1
        // and level 3 allows none.
        int maxchildren = 3 - level;

        // If our parent is missing or invalid, we 'die'
        if( !(parent.func_177230_c() instanceof BlockRapids) ) {
            // Turns into the vanilla liquid one level deeper, and its own children then lose their
            // parent on their next tick.
            worldIn.func_175656_a(pos, Blocks.field_150358_i.func_176223_P().func_177226_a(LEVEL, level + 1));
            worldIn.func_175685_c(pos, this, true); // Let our neighbours react to our 'corpse'
        }

        // Otherwise, we do business as usual
        else {
            boolean changed = false;

            // If we can't flow downwards, spread sideways instead
            IBlockState downBlock = worldIn.func_180495_p(pos.func_177977_b());
            // Another rapids block below also counts as a way down, so a column keeps feeding it.
            if( !(downBlock.func_177230_c() instanceof BlockRapids) && !func_176196_c(worldIn, pos.func_177977_b()) ) {
                Set<EnumFacing> dependents = new HashSet<>();

                for (EnumFacing facing : EnumFacing.field_176754_o) {
                    if( facing != sourceDirection ) {
                        IBlockState checkBlock =  worldIn.func_180495_p(pos.func_177972_a(facing));
                        if( checkBlock.func_177230_c() instanceof BlockRapids ) {
                            // Only neighbours that we already feed count; rapids fed from
                            // elsewhere are left alone.
                            if( checkBlock.func_177229_b(FACING) == facing.func_176734_d() ) {
                                dependents.add(facing);
                            }
                        } else if( func_176196_c( worldIn, pos.func_177972_a(facing) ) ) {
                            dependents.add(facing);
                        }
                    }
                }

                // If we don't fit, just downgrade them
                if (dependents.size() > maxchildren) {
                    for (EnumFacing facing : dependents) {
                        changed |= performTerminalUpdateIfNecessary( worldIn, pos.func_177972_a(facing), level + 1 );
                    }
                }

                else {
                    for (EnumFacing facing : dependents) {
                        // The child level grows with the fan-out. For example, level 1 with two
                        // outlets gives level 2 children, and with one outlet the level stays 1.
                        changed |= performFlowUpdateIfNecessary( worldIn, pos.func_177972_a(facing), facing.func_176734_d(), level + dependents.size() - 1 );
                    }
                }
            }

            // We can flow downwards
            else {
                // Downgrade any neighbours fed by us (regardless of level)
                for( EnumFacing facing : EnumFacing.field_176754_o ) {
                    // Falling takes priority, so side branches we fed are cut even if they fit the
                    // budget.
                    if( facing != sourceDirection ) {
                        IBlockState checkBlock =  worldIn.func_180495_p(pos.func_177972_a(facing));
                        if( checkBlock.func_177230_c() instanceof BlockRapids && checkBlock.func_177229_b(FACING) == facing.func_176734_d() ) {
                            changed |= performTerminalUpdateIfNecessary( worldIn, pos.func_177972_a(facing), level + 1 );

                        }
                    }
                }

                // Add the downwards block
                changed |= performFlowUpdateIfNecessary( worldIn, pos.func_177977_b(), EnumFacing.UP, level );
            }

            // Without a change no tick is scheduled, so a settled network stops updating.
            if( changed ) { // Mark ourself for the next step on changes
                worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
            }
        }
    }

    /**
     * Checks if a neighbour is in immediate need of being downgraded to a terminal corpse
     * @return True if a change was made
     */
    protected boolean performTerminalUpdateIfNecessary( World world, BlockPos pos, int level ) {
        IBlockState existing = world.func_180495_p(pos);
        IBlockState needed = Blocks.field_150358_i.func_176223_P().func_177226_a(LEVEL, level);

        // Sources are never overwritten.
        if( existing.func_177230_c() instanceof BlockRapidsSource ) {
            return false;
        }
        if( !(existing.func_177230_c() instanceof BlockLiquid) ) {
            world.func_175656_a(pos, needed);
            world.func_175685_c(pos, needed.func_177230_c(), true);
            return true;
        }
        // Only lowers the level of an existing liquid and never raises it.
        if( existing.func_177229_b(LEVEL) > needed.func_177229_b(LEVEL) ) {
            world.func_175656_a(pos, needed);
            world.func_175685_c(pos, needed.func_177230_c(), true);
            return true;
        }

        return false;
    }

    /**
     * Checks if a neighbour needs to have their source or level corrected
     * @return True if a change was made
     */
    protected boolean performFlowUpdateIfNecessary( World world, BlockPos pos, EnumFacing facing, int level ) {
        IBlockState existing = world.func_180495_p(pos);
        IBlockState needed = TechBlocks.rapids_active.func_176223_P().func_177226_a(FACING, facing).func_177226_a(LEVEL, level);

        // Definitively a change, since we're filling in a terminal or unmatched flow block
        if( !(existing.func_177230_c() instanceof BlockRapids) ) {
            world.func_175656_a(pos, needed);
            world.func_175685_c(pos, needed.func_177230_c(), true);
            return true;
        }
        if( existing.func_177230_c() == TechBlocks.rapids_source ) {
            return false;
        }

        // No change needed if facing and level already match
        if( existing.func_177229_b(FACING) == needed.func_177229_b(FACING) && existing.func_177229_b(LEVEL).intValue() == needed.func_177229_b(LEVEL).intValue() ) {
            return false;
        }

        // Change facing or level
        world.func_175656_a(pos, needed);
        world.func_175685_c(pos, needed.func_177230_c(), true);
        return true;
    }

}
