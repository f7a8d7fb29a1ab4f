/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.belvavex.smallpartner.model;

public class RegistResponse {
}
