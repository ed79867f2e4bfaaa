/*
 * Abstract load-more view model that adds no state or behavior of its own.
 */
package com.garnozo.mobile.ui.me.shopping.model;

public abstract class ShoppingBaseViewModel extends LoadMoreViewModel {

    public ShoppingBaseViewModel() {

    }

}
