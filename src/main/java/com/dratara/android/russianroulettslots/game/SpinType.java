/*
 * Three constants with no fields or methods; their declaration order fixes their ordinal values.
 */
package com.dratara.android.russianroulettslots.game;

/**
 * Which strip a reel of the five-reel slot draws its stop from.
 */
public enum SpinType {
	REGULAR, COMRADE, MINI_GAME_1
}
