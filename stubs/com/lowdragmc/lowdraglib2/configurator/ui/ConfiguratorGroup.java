// Stand-in for LDLib2's ConfiguratorGroup: the editor fields of one thing.
package com.lowdragmc.lowdraglib2.configurator.ui;

import java.util.ArrayList;
import java.util.List;

public class ConfiguratorGroup extends Configurator {
    public final List<Configurator> configurators = new ArrayList<>();

    public void addConfigurators(Configurator... configurators) {
        this.configurators.addAll(List.of(configurators));
    }
}
