// Stand-in for the game's BlockEntityType.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder.Factory;

public record class_2591<T extends class_2586>(Factory<T> factory) {}
