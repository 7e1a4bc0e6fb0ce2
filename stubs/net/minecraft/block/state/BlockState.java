// Stand-in for the game's net.minecraft.block.state.BlockState, written from the mod's callers; not the game's code.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** The properties of a block; its states are values that hold one value per property. */
@SuppressWarnings("rawtypes")
public class BlockState {
	private final Block block;
	private final IProperty[] properties;

	public BlockState(Block block, IProperty... properties) {
		this.block = block;
		this.properties = properties;
	}

	/** Every property at its first allowed value. */
	public IBlockState getBaseState() {
		Map<IProperty, Comparable> values = new LinkedHashMap<IProperty, Comparable>();
		for (IProperty property : properties) {
			values.put(property, property.getAllowedValues().get(0));
		}
		return new StateImplementation(block, values);
	}

	static class StateImplementation implements IBlockState {
		private final Block block;
		private final Map<IProperty, Comparable> values;

		StateImplementation(Block block, Map<IProperty, Comparable> values) {
			this.block = block;
			this.values = Collections.unmodifiableMap(values);
		}

		public Comparable func_177229_b(IProperty property) {
			if (!values.containsKey(property)) {
				throw new IllegalArgumentException("Cannot get property " + property.getName() + " of " + this);
			}
			return values.get(property);
		}

		/**
		 * Each call builds a new state object, which equals below compares by block and values;
		 * the game builds each combination once and returns that shared object, so its states
		 * compare with ==.
		 */
		public IBlockState func_177226_a(IProperty property, Comparable value) {
			if (!values.containsKey(property) || !property.getAllowedValues().contains(value)) {
				throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + this);
			}
			Map<IProperty, Comparable> changed = new LinkedHashMap<IProperty, Comparable>(values);
			changed.put(property, value);
			return new StateImplementation(block, changed);
		}

		public Block func_177230_c() {
			return block;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof StateImplementation && ((StateImplementation) o).block == block && ((StateImplementation) o).values.equals(values);
		}

		@Override
		public int hashCode() {
			return block.hashCode() * 31 + values.hashCode();
		}

		@Override
		public String toString() {
			StringBuilder s = new StringBuilder(block.getUnlocalizedName());
			for (Map.Entry<IProperty, Comparable> e : values.entrySet()) {
				s.append(' ').append(e.getKey().getName()).append('=').append(e.getValue().toString().toLowerCase());
			}
			return s.toString();
		}
	}
}
