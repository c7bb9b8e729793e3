// Stand-in for MBD2's TraitDefinitionType: a registered kind of trait that makes blank definitions.
package com.lowdragmc.mbd2.common.trait;

public abstract class TraitDefinitionType<T extends TraitDefinition> {
    public final String name;

    public TraitDefinitionType(String name) {
        this.name = name;
    }

    public abstract T createDefinition();
}
