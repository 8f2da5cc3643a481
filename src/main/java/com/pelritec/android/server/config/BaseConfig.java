package com.pelritec.android.server.config;

/**
 * Base of the games' configuration holders.
 */
public class BaseConfig {
}
