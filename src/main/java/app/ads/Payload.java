package app.ads;

import java.io.Serializable;

/**
 * The data part of a server answer, held by a DataHolder.
 */
public class Payload implements Serializable {
}
