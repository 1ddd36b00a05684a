// Replacement for ConvenientBanner's holder factory (com.bigkoo.convenientbanner, not served by any registry), written from its callers.
package com.bigkoo.convenientbanner.holder;

/** Makes a new Holder for each banner page. */
public interface CBViewHolderCreator {
    Holder createHolder();
}
