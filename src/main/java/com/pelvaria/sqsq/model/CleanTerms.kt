/*
 * Declares an empty class with no properties or methods.
 */
package com.pelvaria.sqsq.model

class CleanTerms
