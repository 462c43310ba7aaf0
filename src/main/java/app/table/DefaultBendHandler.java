package app.table;

/**
 * Implements BendHandler, which declares no members, so there is nothing to supply.
 */
class DefaultBendHandler implements BendHandler {
}
