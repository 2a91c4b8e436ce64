/*
 * Hilt injection hook that the base fragment calls once with itself.
 */
package co.brivarix.ui.account;

public interface CreateFullAccountFragment_GeneratedInjector {
   void injectCreateFullAccountFragment(CreateFullAccountFragment createFullAccountFragment);
}
