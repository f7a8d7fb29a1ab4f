package com.belvavex.smallpartner.model;

/**
 * One top story of the daily list, stored as JSON inside ZhihuItemEntity.
 */
public class TopStoriesModel {
}
