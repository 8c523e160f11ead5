package com.lannorel.lekanxiangshua;

/**
 * One car of a {@link VehicleResult}: a recognition result (name, score, encyclopaedia entry) like the others.
 */
public class VehicleInfo extends ClassifyResponse.Item {
}
