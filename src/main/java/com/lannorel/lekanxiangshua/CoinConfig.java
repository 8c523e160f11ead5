package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * Coin settings sent by the server; a {@link CoinInfo} belongs to one.
 */
public class CoinConfig implements Serializable {
}
