/*
 * Declares the mod and its ID constant for the mod loader.
 */
package com.zalvevel.tunneler;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = TunnelerMod.MOD_ID, name = "Tunneler", version = "1.0.0", acceptedMinecraftVersions = "[1.12.2]")
public class TunnelerMod {
    public static final String MOD_ID = "tunneler";
}
