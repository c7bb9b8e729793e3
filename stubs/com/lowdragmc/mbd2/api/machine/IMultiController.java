// Stand-in for MBD2's IMultiController.
package com.lowdragmc.mbd2.api.machine;

import com.lowdragmc.mbd2.api.pattern.MultiblockState;
import com.lowdragmc.mbd2.common.machine.MBDMachine;

import java.util.List;

public interface IMultiController extends IMachine {
    boolean isFormed();

    List<MBDMachine> getParts();

    MultiblockState getMultiblockState();
}
