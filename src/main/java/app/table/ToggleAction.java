/*
 * Swing action whose every trigger passes code 0 and a position resolved from the event to the
 * controller's execute.
 */
package app.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleAction extends AbstractAction {

    private final ActionController controller;

    ToggleAction(ActionController controller, String name) {
        super(name);
        this.controller = controller;
    }

    public void actionPerformed(ActionEvent actionEvent) {
         controller.execute((byte) 0, controller.resolvePosition(actionEvent));
   }
 }
