// Stand-in for MBD2's TraitDefinitionType.
package com.lowdragmc.mbd2.common.trait;

public abstract class TraitDefinitionType<T extends TraitDefinition> {
    public TraitDefinitionType(String name) {
    }

    public abstract T createDefinition();
}
