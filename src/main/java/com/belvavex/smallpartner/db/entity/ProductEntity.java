package com.belvavex.smallpartner.db.entity;

/**
 * 产品
 */
public class ProductEntity {
}
