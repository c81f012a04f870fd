/*
 * Declares an empty class with no fields and no behavior.
 */
package com.pelvaria.sqsq.model

class FunctionHeader
