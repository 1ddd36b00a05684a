/*
 * A plain class without fields or annotations, so equality is identity.
 */
package com.soltatro.framework.network.bean.houseinspectionapp;

public class AppAlraLorBean {
}
