/*
 * Drives the Tunneler enchantment through the stubbed game: first registration and which tools
 * accept it, then breaking the stone cube around ORIGIN through TunnelerExample.dig, which posts
 * the break event and lists the cube positions that turned to air. Each test builds a fresh player
 * and world through TunnelerExample.player, so wear and drop counts start over per test. The
 * origin itself never appears in a result, because only the game removes it after the event, so
 * each string lists just the extra blocks broken.
 */
package com.zalvevel.tunneler;

import static com.zalvevel.tunneler.enchantment.ModEnchantments.TUNNELER;
import static com.zalvevel.tunneler.example.TunnelerExample.dig;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalvevel.tunneler.enchantment.ModEnchantments;
import com.zalvevel.tunneler.example.TunnelerExample;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import org.junit.jupiter.api.Test;

class TunnelerTest {
    // Its pickaxe has Tunneler at the level.
    private static EntityPlayerMP player(int level, EnumFacing facing, float pitch, int damage) {
        // Maximum damage is 250, and the damage argument sets how worn the pickaxe starts.
        ItemStack tool = new ItemStack(new ItemPickaxe(), 250, damage);
        // Written straight into the map, so this skips the acceptance check that
        // TunnelerExample.main makes before enchanting.
        tool.enchantments.put(TUNNELER, level);
        return TunnelerExample.player(tool, facing, pitch);
    }

    @Test
    void registersAndAppliesToPickaxesAndSpadesOnly() {
        StringBuilder registered = new StringBuilder();
        // The registry just appends each registered name, so the names must join to exactly
        // tunneler.
        ModEnchantments.registerEnchantments(new RegistryEvent.Register<>(enchantment -> registered.append(enchantment.getRegistryName())));
        assertEquals("tunneler", registered.toString());
        for (Item item : new Item[]{new ItemPickaxe(), new ItemSpade(), new Item()}) {
            ItemStack stack = new ItemStack(item, 250, 0);
            // Pickaxe and spade are subclasses of Item, so only the plain Item should be refused,
            // both by func_92089_a and at the enchanting table.
            boolean digger = item.getClass() != Item.class;
            assertEquals(digger, TUNNELER.func_92089_a(stack));
            assertEquals(digger, TUNNELER.canApplyAtEnchantingTable(stack));
        }
        // Pins both level-dependent values at level 2: 24 and 54.
        assertEquals(24, TUNNELER.func_77321_a(2));
        assertEquals(54, TUNNELER.func_77317_b(2));
    }

    @Test
    void breaksTheSquareAcrossTheViewOrTheLineAcrossIt() throws Exception {
        // Facing north (the Z axis) at level 2 clears the 3x3 X-Y square at z=0 around the origin,
        // which makes eight blocks.
        assertEquals("(-1,63,0)(-1,64,0)(-1,65,0)(0,63,0)(0,65,0)(1,63,0)(1,64,0)(1,65,0)", dig(player(2, EnumFacing.NORTH, 0, 0)));
        // Level 1 facing east leaves only the vertical line through the origin, one block above
        // and one below.
        assertEquals("(0,63,0)(0,65,0)", dig(player(1, EnumFacing.EAST, 0, 0)));
        // Looking up or down, from a pitch of exactly 45.
        assertEquals("(-1,64,-1)(-1,64,0)(-1,64,1)(0,64,-1)(0,64,1)(1,64,-1)(1,64,0)(1,64,1)", dig(player(2, EnumFacing.NORTH, 45, 0)));
        // At pitch -45 facing east, level 1 clears the line along X at y=64.
        assertEquals("(-1,64,0)(1,64,0)", dig(player(1, EnumFacing.EAST, -45, 0)));
    }

    @Test
    void skipsAirUnbreakableUnharvestableAndProtectedBlocksAtNoWear() throws Exception {
        EntityPlayerMP player = player(2, EnumFacing.NORTH, 0, 0);
        World world = player.field_70170_p;
        // Already air, so it shows in the result but adds no wear and no drop.
        world.func_175656_a(new BlockPos(1, 64, 0), Blocks.field_150350_a);
        // Hardness -1 makes it unbreakable, so it stays stone.
        world.func_175656_a(new BlockPos(-1, 64, 0), new Block(-1, true));
        world.func_175656_a(new BlockPos(0, 65, 0), new Block(1.5f, false));
        // World.func_175660_a refuses any position whose text is contained in this string.
        world.spawnProtected = "(1,65,0)";
        assertEquals("(-1,63,0)(-1,65,0)(0,63,0)(1,63,0)(1,64,0)", dig(player));
        // Four blocks were actually broken, giving four points of wear and four drops, one of each
        // per block.
        assertEquals(4, player.func_184614_ca().func_77952_i());
        assertEquals(4, world.drops);
    }

    @Test
    void stopsBeforeTheToolsLastPointUnlessCreative() throws Exception {
        // Starting at 247 of 250, only two blocks break, and the damage stops at 249, one short of
        // the maximum.
        EntityPlayerMP player = player(2, EnumFacing.NORTH, 0, 247);
        assertEquals("(-1,63,0)(-1,64,0)", dig(player));
        assertEquals(249, player.func_184614_ca().func_77952_i());
        // In creative mode the player starts at the last point yet clears the full square and
        // takes no wear.
        EntityPlayerMP creative = player(2, EnumFacing.NORTH, 0, 249);
        creative.field_71075_bZ.field_75098_d = true;
        assertEquals(dig(player(2, EnumFacing.NORTH, 0, 0)), dig(creative));
        assertEquals(249, creative.func_184614_ca().func_77952_i());
    }

    @Test
    void breaksNothingExtraOnTheClientOrWithoutTheEnchantment() throws Exception {
        EntityPlayerMP client = player(2, EnumFacing.NORTH, 0, 0);
        // Setting field_72995_K marks a client-side world, where nothing breaks.
        client.field_70170_p.field_72995_K = true;
        assertEquals("", dig(client));
        // Level 0 reads the same as having no enchantment.
        assertEquals("", dig(player(0, EnumFacing.NORTH, 0, 0)));
    }
}
