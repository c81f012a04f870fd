package org.libpag;

/**
 * Stands for libpag's PAGComposition (com.tencent.tav:libpag, whose native renderer does not load
 * on a JVM): the content a PAGView shows.
 */
public class PAGComposition {
}
