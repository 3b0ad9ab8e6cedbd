/*
 * Holds the resource id of a drawable that an image sticker is made from.
 */
package model;

/** A drawable to make an image sticker of. */
public final class ResourceRef {
    public long resourceId;
}
