package com.obleno.mercury.storage

/**
 * Lock object for opening and closing the shared MercuryEventDatabase instance.
 */
class DatabaseHelper
