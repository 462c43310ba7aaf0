package app.table;

class DefaultBendHandler implements bv {
}
