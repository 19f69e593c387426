package com.amap.api.maps.model;

/** Stand-in for the AMap map SDK's MyTrafficStyle; the tree (app/connection) names it only as a type. */
public class MyTrafficStyle {
}
