// Stand-in for AE2's AEKey: what a stack is of, and its key type.
package appeng.api.stacks;

public abstract class AEKey {
    public abstract AEKeyType getType();
}
