package com.belvavex.smallpartner.db.entity;

/**
 * One story of the daily list, stored as JSON inside ZhihuItemEntity.
 */
public class ZhihuStoriesEntity {
}
