/*
 * One flag telling whether the user has collected a material; it is false until set.
 */
package com.caldalio.entity.fodder;

public class CollectMaterial {

    private boolean userHasCollectMaterial;

    public boolean isUserHasCollectMaterial() {
        return userHasCollectMaterial;
    }

    public void setUserHasCollectMaterial(boolean userHasCollectMaterial) {
        this.userHasCollectMaterial = userHasCollectMaterial;
    }
}
