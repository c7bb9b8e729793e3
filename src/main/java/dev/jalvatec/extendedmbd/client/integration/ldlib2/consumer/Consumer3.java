/*
 * Takes three values of independent types and returns nothing, for callbacks that need three
 * arguments.
 */
package dev.jalvatec.extendedmbd.client.integration.ldlib2.consumer;

@FunctionalInterface
public interface Consumer3<A, B, C> {
    void accept(A a, B b, C c);
}
